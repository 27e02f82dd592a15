/*
 * Holds a RadarrCustomFilter together with an optional default sort, view mode, and monitored,
 * missing and watched filters; sorting defaults to ascending.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.radarr2.api.RadarrCustomFilter

data class CustomView(
    val filter: RadarrCustomFilter,
    val defaultSort: SortOption? = null,
    val defaultSortAscending: Boolean = true,
    val defaultViewMode: ViewMode? = null,
    val defaultMonitoredFilter: MonitoredFilterOption? = null,
    val defaultMissingFilter: MissingFilterOption? = null,
    val defaultWatchedFilter: WatchedFilterOption? = null,
)
