package com.solvonix.nzb360.sonarr2.addshow

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.BaseViewModel
import kotlin.Pair

// The Kotlin form of Sonarr2AddShowViewModelKt's options (the Java facade is left out of the build
// as the duplicate of Sonarr2AddShowViewModel.kt). Keys first, labels second; keys are distinct.

/** Sonarr series types, key first and label second. */
internal val seriesTypeOptions: List<Pair<String, String>> = listOf(
    Pair("standard", "Standard"), Pair("daily", "Daily"), Pair("anime", "Anime"),
)

/** The monitor options offered when a series is added. */
internal val monitorOptions: List<Pair<String, String>> = listOf(
    Pair("all", "All Episodes"), Pair("future", "Future Episodes"), Pair("missing", "Missing Episodes"),
    Pair("existing", "Existing Episodes"), Pair("pilot", "Pilot Episode"), Pair("firstSeason", "First Season"),
    Pair("latestSeason", "Latest Season"), Pair("none", "None"),
)

/** The Pro upsell for a locked Sonarr: opens GoProView for "Sonarr". */
internal fun goProEffect() =
    BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Sonarr"))
