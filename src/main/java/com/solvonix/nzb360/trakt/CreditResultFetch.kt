/*
 * Wraps a TMDB cast lookup for one dashboard movie as a suspend function; the scope is ignored and
 * only `tmdb_id` is used.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Credits
import kotlinx.coroutines.CoroutineScope

internal class CreditResultFetch(private val movie: BaseDashboardMovie) : suspend (CoroutineScope) -> Credits? {
    override suspend fun invoke(scope: CoroutineScope): Credits? = TMDBHelpers.GetMovieCast(movie.tmdb_id)
}
