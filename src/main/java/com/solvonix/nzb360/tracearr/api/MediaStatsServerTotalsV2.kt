/*
 * Per-server totals: plays, watch time in milliseconds as a Long, and unique users; only
 * serverName may be null.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaStatsServerTotalsV2(
    @SerializedName("server_id") val serverId: String,
    @SerializedName("server_name") val serverName: String?,
    val plays: Int,
    @SerializedName("watch_time_ms") val watchTimeMs: Long,
    @SerializedName("unique_users") val uniqueUsers: Int,
)
