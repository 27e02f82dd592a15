/*
 * One track read from JSON by Gson, tied to its artist and album through their ids, with optional
 * file details.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * trackNumber is a nullable String, unlike the Int absoluteTrackNumber; mediumNumber defaults to
 * 1, other ids and counts to 0.
 */
data class Lidarr2Track(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("artistId") val artistId: Int = 0,
    @SerializedName("albumId") val albumId: Int = 0,
    @SerializedName("trackFileId") val trackFileId: Int = 0,
    @SerializedName("explicit") val explicit: Boolean = false,
    @SerializedName("absoluteTrackNumber") val absoluteTrackNumber: Int = 0,
    @SerializedName("trackNumber") val trackNumber: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("duration") val duration: Long = 0,
    @SerializedName("mediumNumber") val mediumNumber: Int = 1,
    @SerializedName("hasFile") val hasFile: Boolean = false,
    @SerializedName("trackFile") val trackFile: Lidarr2TrackFile? = null,
)
