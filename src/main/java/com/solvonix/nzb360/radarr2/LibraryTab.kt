package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTab
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.displayLabel

data class LibraryTab(
    override val id: Int,
    override val type: ArrLibraryTabType,
    override val customFilterId: Int = 0,
    val defaultSort: SortOption? = null,
    val defaultSortAscending: Boolean = true,
    val defaultMonitoredFilter: MonitoredFilterOption? = null,
    val defaultMissingFilter: MissingFilterOption? = null,
    val defaultWatchedFilter: WatchedFilterOption? = null,
    override val customName: String? = null,
) : ArrLibraryTab {

    /**
     * A null defaultSort falls back to a per-type sort rather than one global default.
     */
    val resolvedSort: SortOption get() = defaultSort ?: when (type) {
        ArrLibraryTabType.ALL -> SortOption.DATE_ADDED
        ArrLibraryTabType.MISSING -> SortOption.DIGITAL_RELEASE
        ArrLibraryTabType.CUSTOM -> SortOption.TITLE
    }
    /**
     * The stored ascending flag applies only when defaultSort is set. Otherwise only CUSTOM tabs
     * sort ascending, so ALL and MISSING start newest-first.
     */
    val resolvedSortAscending: Boolean get() = defaultSort?.let { defaultSortAscending }
        ?: (type == ArrLibraryTabType.CUSTOM)
    val resolvedMonitoredFilter: MonitoredFilterOption get() = defaultMonitoredFilter ?: MonitoredFilterOption.ALL
    val resolvedMissingFilter: MissingFilterOption get() = defaultMissingFilter ?: MissingFilterOption.MISSING_AND_RELEASED
    val resolvedWatchedFilter: WatchedFilterOption get() = defaultWatchedFilter ?: WatchedFilterOption.ALL
    override val defaultLabel: String get() = when (type) {
        ArrLibraryTabType.ALL -> "All"
        ArrLibraryTabType.MISSING -> resolvedMissingFilter.label
        // CUSTOM tabs take their label from customViewLabel, so this stays empty.
        ArrLibraryTabType.CUSTOM -> ""
    }

    fun customViewLabel(customViews: List<CustomView>): String? {
        // Only CUSTOM tabs get a view-derived label.
        if (type != ArrLibraryTabType.CUSTOM) return null
        return resolveView(customViews)?.filter?.label
    }

    fun label(customViews: List<CustomView>) =
        displayLabel(customViewLabel(customViews))

    fun resolveView(customViews: List<CustomView>): CustomView? = when (type) {
        ArrLibraryTabType.ALL -> ALL_MOVIES_VIEW
        ArrLibraryTabType.MISSING -> MISSING_VIEW
        // Returns null when no view's filter id matches customFilterId. With duplicate ids, the
        // first match wins.
        ArrLibraryTabType.CUSTOM -> customViews.firstOrNull { it.filter.id == customFilterId }
    }
}
