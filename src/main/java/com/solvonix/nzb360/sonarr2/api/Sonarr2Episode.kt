/*
 * Models one episode parsed by Gson from the JSON keys named in each annotation, with optional
 * nested series and episode-file objects.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves absent
 * keys at these values: zero numbers, false flags, null text. absoluteEpisodeNumber is nullable,
 * which keeps "missing" distinct from zero.
 */
data class Sonarr2Episode(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("seriesId") val seriesId: Int = 0,
    @SerializedName("tvdbId") val tvdbId: Int = 0,
    @SerializedName("episodeFileId") val episodeFileId: Int = 0,
    @SerializedName("seasonNumber") val seasonNumber: Int = 0,
    @SerializedName("episodeNumber") val episodeNumber: Int = 0,
    @SerializedName("absoluteEpisodeNumber") val absoluteEpisodeNumber: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("airDate") val airDate: String? = null,
    @SerializedName("airDateUtc") val airDateUtc: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("runtime") val runtime: Int = 0,
    @SerializedName("hasFile") val hasFile: Boolean = false,
    @SerializedName("monitored") val monitored: Boolean = false,
    @SerializedName("finaleType") val finaleType: String? = null,
    @SerializedName("series") val series: Sonarr2Series? = null,
    @SerializedName("episodeFile") val episodeFile: Sonarr2EpisodeFile? = null,
)
