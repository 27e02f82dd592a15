package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.tmdb.TMDBHelpers

/**
 * Suspending helper returning TMDBHelpers.GetUpcomingMovies called with argument 2.
 */
private suspend fun fetchUpcomingMoviesPage2() = TMDBHelpers.GetUpcomingMovies(2)
