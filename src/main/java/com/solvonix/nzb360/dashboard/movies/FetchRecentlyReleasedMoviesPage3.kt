package com.solvonix.nzb360.dashboard.movies

/**
 * Suspending grid-view helper calling kevTmdbAPI.getRecentlyReleasedMovies with argument 3.
 */
private suspend fun DashboardMovieGridView.fetchRecentlyReleasedMoviesPage3() = kevTmdbAPI.getRecentlyReleasedMovies(3)
