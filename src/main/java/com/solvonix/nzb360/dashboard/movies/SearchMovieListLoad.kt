/*
 * Suspending call that runs a TMDB movie search for the query.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.tmdb.TMDBHelpers

internal class SearchMovieListLoad(private val searchQuery: String) {

    suspend fun load() = TMDBHelpers.SearchMovies(searchQuery)
}
