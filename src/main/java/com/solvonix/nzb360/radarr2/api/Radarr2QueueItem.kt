package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/** Queue item from Radarr */
data class Radarr2QueueItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("movieId") val movieId: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("trackedDownloadStatus") val trackedDownloadStatus: String? = null,
    @SerializedName("trackedDownloadState") val trackedDownloadState: String? = null,
    @SerializedName("sizeleft") val sizeleft: Double = 0.0,
    @SerializedName("size") val size: Double = 0.0,
    @SerializedName("timeleft") val timeleft: String? = null,
    @SerializedName("estimatedCompletionTime") val estimatedCompletionTime: String? = null,
    @SerializedName("movie") val movie: Radarr2Movie? = null,
    @SerializedName("quality") val quality: Radarr2QualityWrapper? = null,
    @SerializedName("protocol") val protocol: String? = null,
    @SerializedName("downloadClient") val downloadClient: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
    @SerializedName("indexer") val indexer: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("statusMessages") val statusMessages: List<Radarr2QueueStatusMessage> = emptyList()
)
