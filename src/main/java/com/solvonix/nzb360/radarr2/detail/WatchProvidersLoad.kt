/*
 * Fetches TMDB watch providers for the movie, splits them into streaming and rent-or-buy lists,
 * and stores both lists plus the raw results in state.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.trakt.TRAKTHelpers

internal suspend fun Radarr2MovieDetailViewModel.loadWatchProviders(tmdbId: Int) {
    val results = KevTmdbAPI().getMovieWatchProviders(tmdbId)
    val split = TRAKTHelpers.SplitWatchProviders(results)
    setStateOnMain { it.withWatchProviders(split, results) }
}

/**
 * The raw results are kept beside the split lists, and may be null.
 */
private fun Radarr2MovieDetailContract.UiState.withWatchProviders(
    split: TRAKTHelpers.WatchProviderSplit,
    results: WatchProvidersResults?,
) = copy(
    streamingProviders = split.streaming,
    rentBuyProviders = split.rentBuy,
    watchProvidersResults = results,
)
