/*
 * One titled statistic with its rows; isHeader is mutable and defaults to false.
 */
package com.solvonix.nzb360.tautulli.api

data class Stat(
    var isHeader: Boolean = false,
    val stat_id: String,
    val stat_type: String?,
    val stat_title: String,
    val rows: List<Row>
)
