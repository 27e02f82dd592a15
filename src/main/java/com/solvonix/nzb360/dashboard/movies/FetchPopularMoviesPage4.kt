package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.tmdb.TMDBHelpers

/**
 * Suspending helper returning TMDBHelpers.GetPopularMovies called with argument 4.
 */
private suspend fun fetchPopularMoviesPage4() = TMDBHelpers.GetPopularMovies(4)
