/*
 * Suspending grid-view helper that reloads the series list through RetrieveSonarrShowList.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.solvonix.nzb360.nzbdroneapi.Series

private suspend fun DashboardTVShowGridView.reloadSonarrSeriesList(): List<Series>? = RetrieveSonarrShowList()
