package com.solvonix.nzb360.lidarr2.api

import unnamed.JsonKey

/**
 * One monitored value applies to every album id listed.
 */
data class Lidarr2AlbumMonitorBody(
    @field:JsonKey("albumIds") val albumIds: List<Int>,
    @field:JsonKey("monitored") val monitored: Boolean,
)
