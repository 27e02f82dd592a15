package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.tmdb.TMDBHelpers

/**
 * Suspending helper returning TMDBHelpers.GetPopularMovies called with argument 3.
 */
private suspend fun fetchPopularMoviesPage3() = TMDBHelpers.GetPopularMovies(3)
