/*
 * One country's chart: songs default to empty, lidarrMatched to false.
 */
package com.solvonix.nzb360.popularmusic

data class PopularMusicCharts(
    val country: ChartCountry,
    val songs: List<PopularMusicItem> = emptyList(),
    val lidarrMatched: Boolean = false
)
