/*
 * Wraps a watch-provider lookup for one dashboard movie as a suspend function; it calls the view
 * model's `kevTmdbAPI` client instead of `TMDBHelpers`.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import kotlinx.coroutines.CoroutineScope

internal class WatchProviderResultFetch(
    private val viewModel: TraktMovieDetailViewModel,
    private val movie: BaseDashboardMovie,
) : suspend (CoroutineScope) -> WatchProvidersResults? {
    override suspend fun invoke(scope: CoroutineScope): WatchProvidersResults? =
        viewModel.kevTmdbAPI.getMovieWatchProviders(movie.tmdb_id)
}
