/*
 * Holds a chart's category labels together with its list of series.
 */
package com.solvonix.nzb360.tautulli.api

data class ChartData(
    val categories: List<String>,
    val series: List<Series>
)
