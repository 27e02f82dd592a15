package com.solvonix.nzb360.tracearr

/**
 * A device a user has played on, with its play count and last activity.
 */
data class UserDeviceSummary(
    val name: String,
    val platform: String?,
    val playCount: Int,
    val lastActive: String,
)
