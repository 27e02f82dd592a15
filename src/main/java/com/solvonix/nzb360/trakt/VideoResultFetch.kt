/*
 * Wraps a TMDB videos lookup for one dashboard movie as a suspend function; the scope is ignored.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Videos
import kotlinx.coroutines.CoroutineScope

internal class VideoResultFetch(private val movie: BaseDashboardMovie) : suspend (CoroutineScope) -> Videos? {
    override suspend fun invoke(scope: CoroutineScope): Videos? = TMDBHelpers.GetMovieVideos(movie.tmdb_id)
}
