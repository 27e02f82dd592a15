package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.BaseViewModel
import kotlin.Pair

// The Kotlin form of the options and effects kept in Sonarr2SeriesDetailViewModelKt /
// Sonarr2SeasonDetailViewModelKt (those Java facades are left out of the build as the duplicates
// of the view models' Kotlin files). Keys first, labels second.

/** Sonarr series types, key first and label second. */
internal val seriesTypeOptions: List<Pair<String, String>> = listOf(
    Pair("standard", "Standard"), Pair("daily", "Daily"), Pair("anime", "Anime"),
)

/** The Pro upsell for a locked Bazarr: opens GoProView for "Bazarr". */
internal fun bazarrGoProEffect(): BaseViewModel.ParentEvent.StartActivity =
    BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Bazarr"))
