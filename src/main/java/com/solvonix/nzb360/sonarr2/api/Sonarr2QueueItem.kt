package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Every field has a default, so a record missing any key still builds. Required-looking fields
 * fall back to 0, "" or an empty list, and the rest stay null. size and sizeleft default to 0.0,
 * so any fraction computed from them must guard against a zero size.
 */
data class Sonarr2QueueItem(
    @sy5("id") val id: Int = 0,
    @sy5("seriesId") val seriesId: Int = 0,
    @sy5("episodeId") val episodeId: Int = 0,
    @sy5("title") val title: String = "",
    @sy5("status") val status: String = "",
    @sy5("trackedDownloadStatus") val trackedDownloadStatus: String? = null,
    @sy5("trackedDownloadState") val trackedDownloadState: String? = null,
    @sy5("sizeleft") val sizeleft: Double = 0.0,
    @sy5("size") val size: Double = 0.0,
    @sy5("timeleft") val timeleft: String? = null,
    @sy5("estimatedCompletionTime") val estimatedCompletionTime: String? = null,
    @sy5("series") val series: Sonarr2Series? = null,
    @sy5("episode") val episode: Sonarr2Episode? = null,
    @sy5("quality") val quality: Sonarr2QualityWrapper? = null,
    @sy5("protocol") val protocol: String? = null,
    @sy5("downloadClient") val downloadClient: String? = null,
    @sy5("downloadId") val downloadId: String? = null,
    @sy5("indexer") val indexer: String? = null,
    @sy5("errorMessage") val errorMessage: String? = null,
    @sy5("statusMessages") val statusMessages: List<Sonarr2QueueStatusMessage> = emptyList()
)
