/*
 * Represents an outcome either as Success holding data or as Error holding a value bound by the
 * package's Error type.
 */
package com.solvonix.nzb360.helpers

sealed interface Result<out D, out E : com.solvonix.nzb360.helpers.Error> {
    data class Success<out D, out E : com.solvonix.nzb360.helpers.Error>(val data: D): Result<D, E>
    data class Error<out D, out E : com.solvonix.nzb360.helpers.Error>(val error: E): Result<D, E>
}
