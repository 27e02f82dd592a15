/*
 * Fetches TMDB watch providers for a TV show, splits them into streaming and rent-or-buy lists
 * with TRAKTHelpers, and stores both plus the raw results, clearing any earlier error.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.trakt.TRAKTHelpers

internal suspend fun Sonarr2SeriesDetailViewModel.fetchWatchProviders(tmdbId: Int) {
    val results = KevTmdbAPI().getTVWatchProviders(tmdbId)
    val split = TRAKTHelpers.SplitWatchProviders(results)
    setStateOnMain { it.copy(
        watchProvidersStreaming = split.streaming,
        watchProvidersRentBuy = split.rentBuy,
        watchProvidersResults = results,
        watchProvidersError = null
    ) }
}
