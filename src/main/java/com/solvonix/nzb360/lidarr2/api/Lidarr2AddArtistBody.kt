/*
 * Holds the fields Gson writes as a JSON object for adding an artist, keyed by each
 * SerializedName, with addOptions written as a nested object.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Leaving out tags gives an empty list, which is written as an empty JSON array.
 */
data class Lidarr2AddArtistBody(
    @SerializedName("artistName") val artistName: String,
    @SerializedName("foreignArtistId") val foreignArtistId: String,
    @SerializedName("qualityProfileId") val qualityProfileId: Int,
    @SerializedName("metadataProfileId") val metadataProfileId: Int,
    @SerializedName("rootFolderPath") val rootFolderPath: String,
    @SerializedName("monitored") val monitored: Boolean,
    @SerializedName("monitorNewItems") val monitorNewItems: String,
    @SerializedName("addOptions") val addOptions: Lidarr2AddArtistOptions,
    @SerializedName("tags") val tags: List<Int> = emptyList()
)
