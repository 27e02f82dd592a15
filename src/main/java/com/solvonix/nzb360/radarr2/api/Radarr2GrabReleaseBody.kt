package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * Body for grabbing a specific release of a movie from an indexer.
 */
data class Radarr2GrabReleaseBody(
    @field:JsonName("guid") val guid: String,
    @field:JsonName("indexerId") val indexerId: Int,
    @field:JsonName("movieId") val movieId: Int,
)
