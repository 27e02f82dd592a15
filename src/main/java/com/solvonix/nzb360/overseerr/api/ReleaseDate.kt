/*
 * Immutable release entry; certification, iso_639_1 and note are nullable, while release_date and
 * type are required.
 */
package com.solvonix.nzb360.overseerr.api

data class ReleaseDate(
    val certification: String?,
    val descriptors: List<String>,
    val iso_639_1: String?,
    val note: String?,
    val release_date: String,
    val type: Int
)
