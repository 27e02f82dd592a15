/*
 * Wraps a TMDB release-dates lookup for one dashboard movie as a suspend function; unlike the
 * sibling fetches, its result type is a non-null list.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.ReleaseDatesResult
import kotlinx.coroutines.CoroutineScope

internal class ReleaseDatesResultFetch(private val movie: BaseDashboardMovie) :
    suspend (CoroutineScope) -> List<ReleaseDatesResult> {
    override suspend fun invoke(scope: CoroutineScope): List<ReleaseDatesResult> =
        TMDBHelpers.GetMovieReleaseDates(movie.tmdb_id)
}
