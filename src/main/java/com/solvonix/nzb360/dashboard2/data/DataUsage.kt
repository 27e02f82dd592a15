/*
 * Plain, unserialized usage totals by period, plus per-server details keyed by string.
 */
package com.solvonix.nzb360.dashboard2.data

data class DataUsage (
    val total: Long,
    val month: Long,
    val week: Long,
    val day: Long,
    val servers: Map<String, ServerDetails>,
)
