/*
 * Plain data holder for one dashboard movie: ids, image URLs, rating, year and overview.
 */
package com.solvonix.nzb360.dashboard.movies

/**
 * Rating defaults to 0.0; imdb_id, poster_url and year can be reassigned after construction.
 */
data class BaseDashboardMovie(
    val title: String,
    val tmdb_id: Int,
    var imdb_id: String,
    val trakt_id: Int,
    var poster_url: String,
    val backdrop_url: String,
    val rating: Double = 0.0,
    var year: Int,
    val overview: String
)
