/*
 * Suspending fragment extension that returns kevTmdbAPI's recently released movies page, which may
 * be null.
 */
package com.solvonix.nzb360.dashboard.movies

import com.uwetrottmann.tmdb2.entities.MovieResultsPage

suspend fun DashboardMoviesFragment.fetchRecentlyReleasedMovies() : MovieResultsPage? {
    return kevTmdbAPI.getRecentlyReleasedMovies()
}
