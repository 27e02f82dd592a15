package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTab
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.displayLabel

/**
 * A user-configurable tab in the Lidarr2 Library screen.
 * - [ArrLibraryTabType.ALL]: all artists
 * - [ArrLibraryTabType.CUSTOM]: artist view rendered through a saved filter
 *   (looked up via [customFilterId])
 * - [ArrLibraryTabType.MISSING]: missing albums list
 *
 * The optional defaults are read via the `resolved*` accessors, which fall
 * back to type-appropriate defaults when unset.
 */
data class LibraryTab(
    override val id: Int,
    override val type: ArrLibraryTabType,
    /** Custom filter ID used by CUSTOM tabs. */
    override val customFilterId: Int = 0,

    val defaultSort: SortOption? = null,
    val defaultSortAscending: Boolean = true,
    val defaultMonitoredFilter: MonitoredFilterOption? = null,
    val defaultStatusFilter: StatusFilterOption? = null,
    val defaultMissingScope: MissingScope? = null,

    /** User-supplied tab name. */
    override val customName: String? = null,
) : ArrLibraryTab {
    override val defaultLabel: String
        get() = when (type) {
            ArrLibraryTabType.ALL -> "All"
            // CUSTOM tabs get their label from the saved filter through label().
            ArrLibraryTabType.CUSTOM -> "" // resolved at runtime
            // An unset scope labels the tab with MissingScope.ALL.
            ArrLibraryTabType.MISSING -> resolvedMissingScope.tabLabel
        }

    val resolvedMissingScope: MissingScope get() = defaultMissingScope ?: MissingScope.ALL
    val resolvedMonitoredFilter: MonitoredFilterOption get() = defaultMonitoredFilter ?: MonitoredFilterOption.ALL
    /**
     * An unset sort falls back to TITLE for CUSTOM tabs and DATE_ADDED otherwise.
     */
    val resolvedSort: SortOption get() = defaultSort ?: when (type) {
        ArrLibraryTabType.CUSTOM -> SortOption.TITLE
        else -> SortOption.DATE_ADDED
    }
    /**
     * defaultSortAscending applies only when defaultSort is set. With no sort set, CUSTOM sorts
     * ascending and others descending, e.g. defaultSortAscending=false on an unsorted CUSTOM tab
     * still yields true.
     */
    val resolvedSortAscending: Boolean get() = defaultSort?.let { defaultSortAscending } ?: (type == ArrLibraryTabType.CUSTOM)
    val resolvedStatusFilter: StatusFilterOption get() = defaultStatusFilter ?: StatusFilterOption.ALL


    /** The [CustomView] this tab points to, or null for MISSING. */
    fun resolveView(allCustomViews: List<CustomView>): CustomView? = when (type) {
        ArrLibraryTabType.ALL -> ALL_ARTISTS_VIEW
        // Null when no saved view's filter id equals customFilterId.
        ArrLibraryTabType.CUSTOM -> allCustomViews.firstOrNull { it.filter.id == customFilterId }
        ArrLibraryTabType.MISSING -> null
    }

    /**
     * Null for non-CUSTOM tabs and for CUSTOM tabs whose view is not found.
     */
    fun customViewLabel(allCustomViews: List<CustomView>): String? = when (type) {
        ArrLibraryTabType.CUSTOM -> resolveView(allCustomViews)?.filter?.label
        else -> null
    }

    fun label(allCustomViews: List<CustomView>): String =
        displayLabel(customViewLabel(allCustomViews))
}
