/*
 * Holds one TV show's title, ids from several services, image URLs, rating, year and overview as a
 * value.
 */
package com.solvonix.nzb360.dashboard.tvshows

/**
 * Ids, poster URL and year are var and can be reassigned after construction; rating defaults to
 * 0.0.
 */
data class BaseDashboardShow(
    val title: String,
    val tmdb_id: Int,
    var imdb_id: String,
    var tvdb_id: Int,
    val trakt_id: Int,
    var poster_url: String,
    val backdrop_url: String,
    val rating: Double = 0.0,
    var year: Int,
    val overview: String
)
