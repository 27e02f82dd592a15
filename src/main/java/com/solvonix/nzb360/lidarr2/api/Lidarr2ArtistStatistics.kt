/*
 * Holds per-artist album, track and track-file counts, bytes on disk and a track percentage, each
 * falling back to zero when absent.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2ArtistStatistics(
    @SerializedName("albumCount") val albumCount: Int = 0,
    @SerializedName("trackFileCount") val trackFileCount: Int = 0,
    @SerializedName("trackCount") val trackCount: Int = 0,
    @SerializedName("totalTrackCount") val totalTrackCount: Int = 0,
    @SerializedName("sizeOnDisk") val sizeOnDisk: Long = 0,
    @SerializedName("percentOfTracks") val percentOfTracks: Double = 0.0
)
