/*
 * Immutable value for one person's identity, credit id and profile path.
 */
package com.solvonix.nzb360.overseerr.api

data class Creator(
    val id: Int,
    val creditId: String,
    val name: String,
    val originalName: String,
    val gender: Int,
    val profilePath: String
)
