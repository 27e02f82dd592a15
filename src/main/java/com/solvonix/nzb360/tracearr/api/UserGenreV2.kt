/*
 * Pairs a genre name with its play count, as listed in topGenres.
 */
package com.solvonix.nzb360.tracearr.api

data class UserGenreV2(
    val genre: String,
    val plays: Int,
)
