/*
 * Aggregate history totals where watch time is preformatted text and every count defaults to zero.
 */
package com.solvonix.nzb360.tracearr.composables

data class HistoryStats(
    val totalPlays: Int = 0,
    val totalWatchTime: String = "",
    val totalUniqueUsers: Int = 0,
    val totalUniqueTitles: Int = 0,
)
