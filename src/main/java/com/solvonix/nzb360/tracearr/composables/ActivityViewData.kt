/*
 * Bundles the chart series and playback-quality figures for one period; each list pairs a text
 * label with an integer count.
 */
package com.solvonix.nzb360.tracearr.composables

data class ActivityViewData(
    val period: String,
    val playsData: List<Pair<String, Int>>,
    val concurrentData: List<ActivityConcurrentPoint>,
    val byDayData: List<Pair<String, Int>>,
    val byHourData: List<Pair<String, Int>>,
    val platformsData: List<Pair<String, Int>>,
    val qualityDirectPlay: Int,
    val qualityDirectStream: Int,
    val qualityTranscode: Int,
    val qualityDirectPlayPercent: Int,
    val qualityDirectStreamPercent: Int,
    val qualityTranscodePercent: Int
)
