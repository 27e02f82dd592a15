package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.SonarrCustomFilter

/**
 * A custom Sonarr view that combines an API filter with local default settings.
 */
data class CustomView(
    val filter: SonarrCustomFilter,
    val defaultSort: SortOption? = null,
    val defaultSortAscending: Boolean = true,
    val defaultViewMode: ViewMode? = null,
    val defaultMonitoredFilter: MonitoredFilterOption? = null,
    val defaultWatchedFilter: WatchedFilterOption? = null
)
