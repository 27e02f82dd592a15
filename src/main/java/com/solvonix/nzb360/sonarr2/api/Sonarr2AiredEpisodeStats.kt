package com.solvonix.nzb360.sonarr2.api

/**
 * Pure data holder representing aired-episode statistics.
 */
data class Sonarr2AiredEpisodeStats(
    val downloadedCount: Int,
    val airedCount: Int,
    val monitoredAiredCount: Int,
    val monitoredDownloadedCount: Int
)
