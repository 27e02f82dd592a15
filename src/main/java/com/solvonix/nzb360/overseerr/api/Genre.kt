package com.solvonix.nzb360.overseerr.api

/**
 * One TMDB genre of a movie or series as Overseerr answers it.
 */
data class Genre(
    val id: Int,
    val name: String
)
