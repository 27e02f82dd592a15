/*
 * Gson-mapped per-season episode counts, disk size in a Long, and episode percentage.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so keys
 * missing from the JSON stay zero.
 */
data class Sonarr2SeasonStatistics(
    @SerializedName("episodeFileCount") val episodeFileCount: Int = 0,
    @SerializedName("episodeCount") val episodeCount: Int = 0,
    @SerializedName("totalEpisodeCount") val totalEpisodeCount: Int = 0,
    @SerializedName("sizeOnDisk") val sizeOnDisk: Long = 0,
    @SerializedName("percentOfEpisodes") val percentOfEpisodes: Double = 0.0
)
