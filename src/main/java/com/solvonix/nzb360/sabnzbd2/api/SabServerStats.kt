/*
 * Holds day, week, month and overall Long totals, plus per-server entries that default to empty.
 */
package com.solvonix.nzb360.sabnzbd2.api

data class SabServerStats(
    val day: Long,
    val week: Long,
    val month: Long,
    val total: Long,
    val servers: List<SabServerTotal> = emptyList(),
)
