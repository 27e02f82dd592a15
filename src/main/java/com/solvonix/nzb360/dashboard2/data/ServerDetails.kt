/*
 * Holds a server's total, month, week and day counts plus string-keyed daily, articles-tried and
 * articles-success maps, filled by Gson from snake_case JSON fields.
 */
package com.solvonix.nzb360.dashboard2.data

import com.google.gson.annotations.SerializedName

data class ServerDetails(
    val total: Long,
    val month: Long,
    val week: Long,
    val day: Long,
    val daily: Map<String, Long>,
    @field:SerializedName("articles_tried") val articlesTried: Map<String, Int>,
    @field:SerializedName("articles_success") val articlesSuccess: Map<String, Int>
)
