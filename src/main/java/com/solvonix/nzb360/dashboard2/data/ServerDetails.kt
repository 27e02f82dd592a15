package com.solvonix.nzb360.dashboard2.data

import unnamed.sy5

/**
 * Two maps carry serialized names that differ from their property names.
 */
data class ServerDetails(
    val total: Long,
    val month: Long,
    val week: Long,
    val day: Long,
    val daily: Map<String, Long>,
    @field:sy5("articles_tried") val articlesTried: Map<String, Int>,
    @field:sy5("articles_success") val articlesSuccess: Map<String, Int>
)
