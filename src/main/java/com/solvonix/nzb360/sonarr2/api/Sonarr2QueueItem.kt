/*
 * Holds one queue record as Gson reads it from JSON, each property bound to its key by
 * SerializedName, with nested series, episode, quality and status-message objects parsed into
 * their own types.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * leaving keys absent from the JSON at these defaults: zero, empty string, null or an empty list.
 */
data class Sonarr2QueueItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("seriesId") val seriesId: Int = 0,
    @SerializedName("episodeId") val episodeId: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("trackedDownloadStatus") val trackedDownloadStatus: String? = null,
    @SerializedName("trackedDownloadState") val trackedDownloadState: String? = null,
    @SerializedName("sizeleft") val sizeleft: Double = 0.0,
    @SerializedName("size") val size: Double = 0.0,
    @SerializedName("timeleft") val timeleft: String? = null,
    @SerializedName("estimatedCompletionTime") val estimatedCompletionTime: String? = null,
    @SerializedName("series") val series: Sonarr2Series? = null,
    @SerializedName("episode") val episode: Sonarr2Episode? = null,
    @SerializedName("quality") val quality: Sonarr2QualityWrapper? = null,
    @SerializedName("protocol") val protocol: String? = null,
    @SerializedName("downloadClient") val downloadClient: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
    @SerializedName("indexer") val indexer: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("statusMessages") val statusMessages: List<Sonarr2QueueStatusMessage> = emptyList()
)
