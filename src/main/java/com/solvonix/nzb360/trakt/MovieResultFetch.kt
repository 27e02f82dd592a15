/*
 * Wraps a TMDB movie-details lookup for one dashboard movie as a suspend function; the scope is
 * ignored.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Movie
import kotlinx.coroutines.CoroutineScope

internal class MovieResultFetch(private val movie: BaseDashboardMovie) : suspend (CoroutineScope) -> Movie? {
    override suspend fun invoke(scope: CoroutineScope): Movie? = TMDBHelpers.GetMovie(movie.tmdb_id)
}
