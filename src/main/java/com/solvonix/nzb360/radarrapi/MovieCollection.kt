package com.solvonix.nzb360.radarrapi

/**
 * A TMDB movie collection (GET collection/{id}), also built from a Radarr collection for the
 * collection sheet. Field names follow the TMDB JSON keys, so Gson fills them directly.
 */
data class MovieCollection(
    var id: Int? = null,
    var tmdbId: Int? = null,
    var name: String? = null,
    var overview: String? = null,
    var poster_path: String? = null,
    var backdrop_path: String? = null,
    var parts: List<BaseMovie>? = null,
)
