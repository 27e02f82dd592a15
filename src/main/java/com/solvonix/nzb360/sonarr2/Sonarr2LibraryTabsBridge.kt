package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabBase
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStore
import com.solvonix.nzb360.commoncomposeviews.arr.optEnum
import com.solvonix.nzb360.commoncomposeviews.arr.visibleLibraryTabs
import org.json.JSONObject
import com.solvonix.nzb360.sonarr2.detail.seriesTypeOptions

/*
 * The Kotlin form of the library tab helpers of the Java facade [Sonarr2LibraryTabsKt] that the
 * view model uses: the saved-tab store and the visible-tab filter.
 */

/**
 * Where the Sonarr library tabs are saved. Besides the common fields, each tab keeps its default
 * sort and filters; enums are saved by name(), so a renamed constant no longer matches on read.
 */
internal val libraryTabStore: ArrLibraryTabStore<LibraryTab> = ArrLibraryTabStore(
    "sonarr_library_tabs",
    { json: JSONObject, tab: LibraryTab -> writeTabDefaults(json, tab) },
    { json: JSONObject, base: ArrLibraryTabBase -> readTab(json, base) },
)

/** Writes the tab's default sort and filters; a null default is left out, "asc" always written. */
private fun writeTabDefaults(json: JSONObject, tab: LibraryTab) {
    tab.defaultSort?.let { json.put("sort", it.name) }
    json.put("asc", tab.defaultSortAscending)
    tab.defaultMonitoredFilter?.let { json.put("monitored", it.name) }
    tab.defaultWatchedFilter?.let { json.put("watched", it.name) }
    tab.defaultMissingScope?.let { json.put("missingScope", it.name) }
}

/** Id, type, custom filter id and name come from [base]; the sort and filter defaults from [json]. */
private fun readTab(json: JSONObject, base: ArrLibraryTabBase): LibraryTab = LibraryTab(
    base.id,
    base.type,
    base.customFilterId,
    json.optEnum("sort") { name -> SortOption.values().firstOrNull { it.name == name } },
    json.optBoolean("asc", true),
    json.optEnum("monitored") { name -> MonitoredFilterOption.values().firstOrNull { it.name == name } },
    json.optEnum("watched") { name -> WatchedFilterOption.fromPersistedName(name) },
    json.optEnum("missingScope") { name -> MissingScope.values().firstOrNull { it.name == name } },
    base.customName,
)

/** The tabs that can be shown: custom tabs whose filter no longer exists are left out. */
internal fun visibleTabsOf(tabs: List<LibraryTab>, customViews: List<CustomView>): List<LibraryTab> =
    tabs.visibleLibraryTabs(customViews.map { it.filter.id }.toHashSet())

/** Display label of a Sonarr series type ("anime" -> "Anime"); unknown types are shown as given. */
internal fun seriesTypeLabel(seriesType: String): String =
    seriesTypeOptions
        .firstOrNull { it.first.equals(seriesType, ignoreCase = true) }?.second ?: seriesType
