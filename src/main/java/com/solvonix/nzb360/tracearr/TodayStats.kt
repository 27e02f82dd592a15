/*
 * Aggregate figures for today, all defaulting to zero; watch time is fractional, unlike the
 * counts.
 */
package com.solvonix.nzb360.tracearr

data class TodayStats(
    val totalAlerts: Int = 0,
    val totalPlays: Int = 0,
    val totalWatchTime: Double = 0.0,
    val totalActiveUsers: Int = 0,
)
