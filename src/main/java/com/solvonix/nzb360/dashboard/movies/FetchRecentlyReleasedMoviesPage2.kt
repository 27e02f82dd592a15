package com.solvonix.nzb360.dashboard.movies

/**
 * Suspending grid-view helper calling kevTmdbAPI.getRecentlyReleasedMovies with argument 2.
 */
private suspend fun DashboardMovieGridView.fetchRecentlyReleasedMoviesPage2() = kevTmdbAPI.getRecentlyReleasedMovies(2)
