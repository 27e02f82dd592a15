/*
 * Suspends and returns the Sonarr series list from the dashboard's data helper.
 */
package com.solvonix.nzb360.dashboard

import com.solvonix.nzb360.nzbdroneapi.Series

suspend fun DashboardView.fetchSonarrShows(): List<Series> {
    return dashboardDataHelper.RetrieveSonarrShowList()
}
