package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStore
import com.solvonix.nzb360.sonarr2.detail.seriesTypeOptions

/**
 * Kotlin names of the library tab helpers that live in the Java facade [Sonarr2LibraryTabsKt].
 */
internal val libraryTabStore: ArrLibraryTabStore<LibraryTab>
    get() = Sonarr2LibraryTabsKt.getLibraryTabStore()

/** The tabs that can be shown: custom tabs whose filter no longer exists are left out. */
internal fun visibleTabsOf(tabs: List<LibraryTab>, customViews: List<CustomView>): List<LibraryTab> =
    Sonarr2LibraryTabsKt.visibleTabsOf(tabs, customViews)

/** Display label of a Sonarr series type ("anime" -> "Anime"); unknown types are shown as given. */
internal fun seriesTypeLabel(seriesType: String): String =
    seriesTypeOptions
        .firstOrNull { it.first.equals(seriesType, ignoreCase = true) }?.second ?: seriesType
