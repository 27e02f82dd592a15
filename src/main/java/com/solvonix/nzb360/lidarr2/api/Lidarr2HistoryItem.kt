/*
 * Holds one history event as Gson reads it from JSON. It links the artist, album and track ids
 * with the event type, date and quality. The nested artist, album, track and data objects stay
 * null when the payload leaves them out.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and missing keys
 * keep these defaults instead of null.
 */
data class Lidarr2HistoryItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("artistId") val artistId: Int = 0,
    @SerializedName("albumId") val albumId: Int = 0,
    @SerializedName("trackId") val trackId: Int = 0,
    @SerializedName("sourceTitle") val sourceTitle: String = "",
    @SerializedName("eventType") val eventType: String = "",
    @SerializedName("date") val date: String = "",
    @SerializedName("downloadId") val downloadId: String? = null,
    @SerializedName("quality") val quality: Lidarr2QualityWrapper? = null,
    @SerializedName("qualityCutoffNotMet") val qualityCutoffNotMet: Boolean = false,
    @SerializedName("data") val data: Lidarr2HistoryData? = null,
    @SerializedName("artist") val artist: Lidarr2Artist? = null,
    @SerializedName("album") val album: Lidarr2Album? = null,
    @SerializedName("track") val track: Lidarr2Track? = null,
    @SerializedName("customFormats") val customFormats: List<Lidarr2CustomFormat>? = null,
    @SerializedName("customFormatScore") val customFormatScore: Int? = null
)
