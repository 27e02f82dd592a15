/*
 * Suspends and returns recommended Radarr movies from the dashboard's data helper.
 */
package com.solvonix.nzb360.dashboard

import com.solvonix.nzb360.radarrapi.Movie

suspend fun DashboardView.fetchRadarrRecommendedMovies(): List<Movie> {
    return dashboardDataHelper.RetrieveRadarrRecommendedMovieList()
}
