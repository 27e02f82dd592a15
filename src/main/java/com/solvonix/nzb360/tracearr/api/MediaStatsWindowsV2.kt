/*
 * Holds media stats for three time windows (all time, last 30, last 7), each read from a
 * snake_case JSON key.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaStatsWindowsV2(
    @SerializedName("all_time") val allTime: MediaStatsWindowV2,
    @SerializedName("last_30") val last30: MediaStatsWindowV2,
    @SerializedName("last_7") val last7: MediaStatsWindowV2,
)
