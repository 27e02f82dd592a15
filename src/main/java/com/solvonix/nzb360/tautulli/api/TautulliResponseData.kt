/*
 * Result status, optional message and nullable payload of type T from a Tautulli call.
 */
package com.solvonix.nzb360.tautulli.api

data class TautulliResponseData<T>(
    val result: String,
    val message: String?,
    val data: T?
)
