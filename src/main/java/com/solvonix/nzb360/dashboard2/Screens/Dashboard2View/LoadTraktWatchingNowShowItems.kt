/*
 * Fetches up to requestLimit Trakt shows being watched right now and writes them into a Trakt
 * watching-now card's state. Each show is flagged when the library mapping cache already links its
 * TMDB id to Sonarr. Both outcomes go through updateCardState with a copy function typed to that
 * card.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result

internal suspend fun Dashboard2ViewModel.loadTraktWatchingNowShowItems(requestLimit: Int, card: DashboardCard) {
    // On success, each returned show is copied with inLibrary set from a Sonarr lookup keyed on
    // the string form of its TMDB id. The lookup runs inside the update lambda.
    when (val result = dashboard2DataFetcher.fetchTraktWatchingNowShowItems(requestLimit)) {
        is Result.Success -> updateCardState(
            card = card,
            updateState = { item: DashboardCardData.TraktWatchingNowCard ->
                val showItems = result.data.map { showItem ->
                    showItem.copy(inLibrary = ArrLibraryMappingCache.getInstance(context).hasMapping(ArrService.SONARR, IdSource.TMDB, showItem.traktShow.ids?.tmdb.toString()))
                }

                item.copy(isLoading = false, isError = false, items = showItems)
            })

        is Result.Error -> {
            // A failed fetch empties the list as well as setting the error flag, so shows from an
            // earlier load are not shown next to the error.
            updateCardState(card,
                updateState = { item: DashboardCardData.TraktWatchingNowCard ->
                    item.copy(isLoading = false, isError = true, items = emptyList())
                })
        }
    }
}
