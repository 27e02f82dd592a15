/*
 * Holds one episode's details, placed by showId, seasonNumber and episodeNumber, with its air date
 * and rating.
 */
package com.solvonix.nzb360.overseerr.api

data class Episode(
    val id: Int,
    val airDate: String,
    val episodeNumber: Int,
    val name: String,
    val overview: String,
    val productionCode: String,
    val seasonNumber: Int,
    val showId: Int,
    val voteAverage: Double,
    val stillPath: String
)
