/*
 * Suspends and returns the Radarr movie list from the dashboard's data helper.
 */
package com.solvonix.nzb360.dashboard

import com.solvonix.nzb360.radarrapi.Movie

suspend fun DashboardView.fetchRadarrMovies(): List<Movie> {
    return dashboardDataHelper.RetrieveRadarrMovieList()
}
