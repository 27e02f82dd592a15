package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTab
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.displayLabel

data class LibraryTab(
    override val id: Int,
    override val type: ArrLibraryTabType,
    /** Sonarr custom filter id when [type] is [ArrLibraryTabType.CUSTOM]. */
    override val customFilterId: Int = 0,
    // Per-tab defaults — null means "fall back to the resolved default"
    val _sort: SortOption? = null,
    val _sortAsc: Boolean = true,
    val _monitoredFilter: MonitoredFilterOption? = null,
    val _watchedFilter: WatchedFilterOption? = null,
    val _missingScope: MissingScope? = null,
    // User-set display label, or null.
    override val customName: String? = null,
) : ArrLibraryTab {
    val defaultSort: SortOption? get() = _sort
    val defaultSortAscending: Boolean get() = _sortAsc
    val defaultMonitoredFilter: MonitoredFilterOption? get() = _monitoredFilter
    val defaultWatchedFilter: WatchedFilterOption? get() = _watchedFilter
    val defaultMissingScope: MissingScope? get() = _missingScope
    override val defaultLabel: String
        get() = when (type) {
            // Custom tabs have no built-in label; their name comes from the filter label passed to
            // displayLabel.
            ArrLibraryTabType.CUSTOM -> ""
            ArrLibraryTabType.ALL -> "All"
            // The label follows the resolved scope, so changing defaultMissingScope renames the
            // tab.
            ArrLibraryTabType.MISSING -> resolvedMissingScope.tabLabel
        }

    /** Resolve a concrete CustomView for non-MISSING tabs; null for MISSING. */
    fun resolveView(customViews: List<CustomView>): CustomView? = when {
        // Null when no filter has this id; if ids repeat, the first match wins.
        type == ArrLibraryTabType.CUSTOM -> customViews.firstOrNull { it.filter.id == customFilterId }
        type == ArrLibraryTabType.ALL -> ALL_SERIES_VIEW
        type == ArrLibraryTabType.MISSING -> null
        else -> null
    }

    /** Label shown in the chip bar / pinned-dropdown. */
    fun label(customViews: List<CustomView>): String =
        displayLabel(this, customViewLabel(customViews))

    /**
     * Effective label for a custom-view tab, or null if [type] isn't CUSTOM
     * or the filter id no longer resolves.
     */
    fun customViewLabel(customViews: List<CustomView>): String? {
        if (type != ArrLibraryTabType.CUSTOM) return null
        val cv = resolveView(customViews) ?: return null
        val filterLabel = cv.filter.label ?: return null
        return filterLabel
    }

    /**
     * Unset sort falls back to TITLE for custom tabs and DATE_ADDED for the rest.
     */
    val resolvedSort: SortOption
        get() = defaultSort ?: if (type == ArrLibraryTabType.CUSTOM) SortOption.TITLE else SortOption.DATE_ADDED

    /**
     * Without a defaultSort, defaultSortAscending is ignored: custom tabs sort ascending and other
     * tabs sort descending. This keeps the fallback direction paired with the fallback sort.
     */
    val resolvedSortAscending: Boolean
        get() = if (defaultSort != null) defaultSortAscending else (type == ArrLibraryTabType.CUSTOM)

    val resolvedMonitoredFilter: MonitoredFilterOption
        get() = defaultMonitoredFilter ?: MonitoredFilterOption.ALL

    val resolvedWatchedFilter: WatchedFilterOption
        get() = defaultWatchedFilter ?: WatchedFilterOption.ALL

    val resolvedMissingScope: MissingScope
        get() = defaultMissingScope ?: MissingScope.ALL
}
