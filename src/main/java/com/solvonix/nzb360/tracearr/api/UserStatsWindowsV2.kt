/*
 * Groups the all-time, last-30 and last-7 stat windows, mapped from snake_case JSON keys.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

/**
 * Each window defaults to a zeroed UserStatWindowV2, so callers need no null checks when a window
 * is absent.
 */
data class UserStatsWindowsV2(
    @SerializedName("all_time")
    val allTime: UserStatWindowV2 = UserStatWindowV2(),
    @SerializedName("last_30")
    val last30: UserStatWindowV2 = UserStatWindowV2(),
    @SerializedName("last_7")
    val last7: UserStatWindowV2 = UserStatWindowV2(),
)
