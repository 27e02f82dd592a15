/*
 * Gson-mapped whole-series season and episode counts, disk size, episode percentage and release
 * group names.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * All parameters are defaulted, so Kotlin supplies a no-argument constructor; missing keys leave
 * counts at zero and releaseGroups null.
 */
data class Sonarr2SeriesStatistics(
    @SerializedName("seasonCount") val seasonCount: Int = 0,
    @SerializedName("episodeFileCount") val episodeFileCount: Int = 0,
    @SerializedName("episodeCount") val episodeCount: Int = 0,
    @SerializedName("totalEpisodeCount") val totalEpisodeCount: Int = 0,
    @SerializedName("sizeOnDisk") val sizeOnDisk: Long = 0,
    @SerializedName("percentOfEpisodes") val percentOfEpisodes: Double = 0.0,
    @SerializedName("releaseGroups") val releaseGroups: List<String>? = null
)
