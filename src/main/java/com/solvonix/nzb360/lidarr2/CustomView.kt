package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.LidarrCustomFilter

/**
 * A user-defined view: filter + default sort/view/monitored-filter.
 */
data class CustomView(
    val filter: LidarrCustomFilter,
    val defaultSort: SortOption? = null,
    val defaultSortAscending: Boolean = true,
    val defaultViewMode: ViewMode? = null,
    val defaultMonitoredFilter: MonitoredFilterOption? = null,
)
