package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Body for grabbing a specific release of a movie from an indexer.
 */
data class Radarr2GrabReleaseBody(
    @field:SerializedName("guid") val guid: String,
    @field:SerializedName("indexerId") val indexerId: Int,
    @field:SerializedName("movieId") val movieId: Int,
)
