/*
 * Holds one album's track and disk-space counts, read by Gson from the JSON keys in the
 * annotations.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to zero.
 */
data class Lidarr2AlbumStatistics(
    @SerializedName("trackFileCount") val trackFileCount: Int = 0,
    @SerializedName("trackCount") val trackCount: Int = 0,
    @SerializedName("totalTrackCount") val totalTrackCount: Int = 0,
    @SerializedName("sizeOnDisk") val sizeOnDisk: Long = 0,
    @SerializedName("percentOfTracks") val percentOfTracks: Double = 0.0
)
