/*
 * Aggregate totals of plays, watch time in milliseconds and unique users, all non-null.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaStatsTotalsV2(
    val plays: Int,
    @SerializedName("watch_time_ms") val watchTimeMs: Long,
    @SerializedName("unique_users") val uniqueUsers: Int,
)
