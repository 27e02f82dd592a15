package com.solvonix.nzb360.radarrapi

/**
 * One movie of a TMDB collection ("parts"). Field names follow the TMDB JSON keys. adult is
 * reused by the collection sheet as the "already in the library" flag, with radarrMovie and
 * radarrId filled in from the Radarr library.
 */
data class BaseMovie(
    var id: Int? = null,
    var tmdbId: Int? = null,
    var adult: Boolean? = null,
    var backdrop_path: String? = null,
    var genre_ids: List<Int>? = null,
    var genres: List<String>? = null,
    var original_language: String? = null,
    var original_title: String? = null,
    var overview: String? = null,
    var popularity: Double? = null,
    var poster_path: String? = null,
    var release_date: String? = null,
    var title: String? = null,
    var vote_average: Double? = null,
    var vote_count: Int? = null,
    var media_type: String? = null,
    var radarrMovie: Movie? = null,
) {
    var radarrId: Int? = null
}
