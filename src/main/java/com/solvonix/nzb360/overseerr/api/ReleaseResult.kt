/*
 * Immutable grouping of ReleaseDate entries under one iso_3166_1 code.
 */
package com.solvonix.nzb360.overseerr.api

data class ReleaseResult(
    val iso_3166_1: String,
    val releaseDates: List<ReleaseDate>
)
