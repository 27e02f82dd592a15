/*
 * Gson serializes these fields under their annotated keys and nests addOptions as its own object.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Only tags has a default, so a body built without tags sends an empty array.
 */
data class Radarr2AddMovieBody(
    @SerializedName("title") val title: String,
    @SerializedName("tmdbId") val tmdbId: Int,
    @SerializedName("qualityProfileId") val qualityProfileId: Int,
    @SerializedName("rootFolderPath") val rootFolderPath: String,
    @SerializedName("monitored") val monitored: Boolean,
    @SerializedName("minimumAvailability") val minimumAvailability: String,
    @SerializedName("addOptions") val addOptions: Radarr2AddOptions,
    @SerializedName("tags") val tags: List<Int> = emptyList()
)
