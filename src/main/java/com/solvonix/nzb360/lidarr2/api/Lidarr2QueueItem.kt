/*
 * Holds one download queue entry as Gson reads it from JSON, with each property bound by
 * @SerializedName to its key and linking to nested artist, album, quality and status message
 * objects.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, leaving the default for any absent key, such as 0 for ids and sizes, or an empty title and
 * statusMessages list.
 */
data class Lidarr2QueueItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("artistId") val artistId: Int = 0,
    @SerializedName("albumId") val albumId: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("trackedDownloadStatus") val trackedDownloadStatus: String? = null,
    @SerializedName("trackedDownloadState") val trackedDownloadState: String? = null,
    @SerializedName("sizeleft") val sizeleft: Double = 0.0,
    @SerializedName("size") val size: Double = 0.0,
    @SerializedName("timeleft") val timeleft: String? = null,
    @SerializedName("estimatedCompletionTime") val estimatedCompletionTime: String? = null,
    @SerializedName("artist") val artist: Lidarr2Artist? = null,
    @SerializedName("album") val album: Lidarr2Album? = null,
    @SerializedName("quality") val quality: Lidarr2QualityWrapper? = null,
    @SerializedName("protocol") val protocol: String? = null,
    @SerializedName("downloadClient") val downloadClient: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
    @SerializedName("indexer") val indexer: String? = null,
    @SerializedName("outputPath") val outputPath: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("statusMessages") val statusMessages: List<Lidarr2QueueStatusMessage> = emptyList()
)
