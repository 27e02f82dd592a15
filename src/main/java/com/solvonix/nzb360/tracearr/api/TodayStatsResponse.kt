/*
 * Daily activity counters, each defaulting to zero, plus a nullable timestamp kept as a string.
 */
package com.solvonix.nzb360.tracearr.api

data class TodayStatsResponse(
    val activeStreams: Int = 0,
    val todayPlays: Int = 0,
    val watchTimeHours: Double = 0.0,
    val alertsLast24h: Int = 0,
    val activeUsersToday: Int = 0,
    val timestamp: String?,
)
