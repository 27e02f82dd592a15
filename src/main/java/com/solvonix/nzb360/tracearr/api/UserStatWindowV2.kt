/*
 * Gives play count and watch time in milliseconds for one stat window.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to zero, so a window with missing fields reads as zero.
 */
data class UserStatWindowV2(
    val plays: Int = 0,
    @SerializedName("watch_time_ms")
    val watchTimeMs: Long = 0,
)
