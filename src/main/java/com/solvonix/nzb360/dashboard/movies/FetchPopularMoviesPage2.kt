package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.tmdb.TMDBHelpers

/**
 * Suspending helper returning TMDBHelpers.GetPopularMovies called with argument 2.
 */
private suspend fun fetchPopularMoviesPage2() = TMDBHelpers.GetPopularMovies(2)
