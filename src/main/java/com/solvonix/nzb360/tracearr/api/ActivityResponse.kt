/*
 * Bundles a period label and its range with lists of plays, concurrent counts, day-of-week and
 * hour-of-day breakdowns and platforms, plus one quality summary.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityResponse(
    val period: String,
    val range: ActivityRange,
    val plays: List<ActivityPlay>,
    val concurrent: List<ActivityConcurrent>,
    val byDayOfWeek: List<ActivityByDay>,
    val byHourOfDay: List<ActivityByHour>,
    val platforms: List<ActivityPlatform>,
    val quality: ActivityQuality)
