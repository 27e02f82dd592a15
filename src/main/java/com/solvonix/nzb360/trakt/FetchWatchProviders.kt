/*
 * Fetches TV watch providers through the view model's kevTmdbAPI client rather than TMDBHelpers,
 * so callers must pass that model.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow

suspend fun fetchWatchProviders(model: TraktShowDetailViewModel, show: BaseDashboardShow): WatchProvidersResults? {
    return model.kevTmdbAPI.getTVWatchProviders(show.tmdb_id)
}
