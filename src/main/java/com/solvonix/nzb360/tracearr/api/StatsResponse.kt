/*
 * Aggregate activity counts, with a timestamp kept as an unparsed String.
 */
package com.solvonix.nzb360.tracearr.api

data class StatsResponse(
    val activeStreams: Int,
    val totalUsers: Int,
    val totalSessions: Int,
    val recentViolations: Int,
    val timestamp: String
)
