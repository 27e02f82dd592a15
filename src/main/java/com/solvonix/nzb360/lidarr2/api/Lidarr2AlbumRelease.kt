package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Every field has a default, so an instance can be built with no arguments. Text fields then stay
 * null, lists are empty, numbers are zero and monitored is false.
 */
data class Lidarr2AlbumRelease(
    @sy5("id") val id: Int = 0,
    @sy5("albumId") val albumId: Int = 0,
    @sy5("foreignReleaseId") val foreignReleaseId: String? = null,
    @sy5("title") val title: String? = null,
    @sy5("status") val status: String? = null,
    @sy5("duration") val duration: Long = 0,
    @sy5("trackCount") val trackCount: Int = 0,
    @sy5("media") val media: List<Lidarr2Medium> = emptyList(),
    @sy5("mediumCount") val mediumCount: Int = 0,
    @sy5("disambiguation") val disambiguation: String? = null,
    @sy5("country") val country: List<String> = emptyList(),
    @sy5("label") val label: List<String> = emptyList(),
    @sy5("format") val format: String? = null,
    @sy5("monitored") val monitored: Boolean = false
)
