package com.solvonix.nzb360.radarr2.api

import unnamed.JsonKey

/**
 * Every rating source defaults to null, so callers must check each one before reading it.
 */
data class Radarr2Ratings(
    @JsonKey("imdb") val imdb: Radarr2RatingValue? = null,
    @JsonKey("tmdb") val tmdb: Radarr2RatingValue? = null,
    @JsonKey("rottenTomatoes") val rottenTomatoes: Radarr2RatingValue? = null,
    @JsonKey("metacritic") val metacritic: Radarr2RatingValue? = null,
    @JsonKey("trakt") val trakt: Radarr2RatingValue? = null
)
