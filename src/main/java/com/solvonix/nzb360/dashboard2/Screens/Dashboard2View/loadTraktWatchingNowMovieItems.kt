/*
 * Fetches the Trakt watching-now movies and writes them into the card's state. On success, each
 * movie is marked as in the library when the Radarr mapping cache holds its TMDB id. On an error,
 * the card goes back to loading with no items.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result

internal suspend fun Dashboard2ViewModel.loadTraktWatchingNowMovieItems(
    requestLimit: Int,
    card: DashboardCard,
) {
    when (val result = dashboard2DataFetcher.fetchTraktWatchingNowMovieItems(requestLimit)) {
        is Result.Success -> {
            updateCardState(card) { state: DashboardCardData.TraktWatchingNowCard ->
                setWatchingNowMovies(result, this, state)
            }
            card.id.toString()
        }
        is Result.Error -> {
            // An error does not set an error flag; the card just shows as loading with its list
            // cleared.
            updateCardState(card) { state: DashboardCardData.TraktWatchingNowCard ->
                setWatchingNowLoading(state)
            }
            card.id.toString()
        }
    }
}

private fun setWatchingNowLoading(state: DashboardCardData.TraktWatchingNowCard) =
    state.copy(isLoading = true, isLoaded = false, items = emptyList())

private fun setWatchingNowMovies(
    result: Result.Success<List<TraktWatchingNowItem>, APIError>,
    model: Dashboard2ViewModel,
    state: DashboardCardData.TraktWatchingNowCard
): DashboardCardData.TraktWatchingNowCard {
    // The view model's context is needed to get the mapping cache instance.
    val context = model.context

    // Mark each movie that Radarr already has, by its TMDB id
    val modifiedItems = result.data.map { item ->
        val isLocallyDownloaded = ArrLibraryMappingCache.getInstance(context).hasMapping(
            arrService = ArrService.RADARR,
            idSource = IdSource.TMDB,
            tmdbId = item.movieId.toString()
        )
        // Only isInLibrary changes on each copy; the order and all other fields of the items stay
        // as fetched.
        item.copy(isInLibrary = isLocallyDownloaded)
    }

    // isLoaded stays false here, as it does in the other loaders.
    return state.copy(
        isLoading = false,
        isLoaded = false,
        items = modifiedItems
    )
}
