package com.solvonix.nzb360.overseerr.api

/**
 * Overseerr's TV details (`tv/{id}`): the show's name and artwork, its seasons and what Overseerr
 * knows of its requests and availability ([mediaInfo] is null for a show nobody requested yet).
 */
data class Series(
    val id: Int,
    val name: String,
    val overview: String?,
    val firstAirDate: String?,
    val backdropPath: String?,
    val posterPath: String?,
    val seasons: List<Season> = emptyList(),
    val mediaInfo: MediaInfo?,
) {
    /** The first-air year, as Movie.year does it: "2019" from "2019-05-24", "--" when unknown. */
    val year: String
        get() = firstAirDate?.takeIf { it.length >= 4 }?.substring(0, 4) ?: "--"
}
