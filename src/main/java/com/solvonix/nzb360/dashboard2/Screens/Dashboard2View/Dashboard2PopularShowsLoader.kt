/*
 * Fetches TMDB popular TV shows for the card's country, turns each into a poster item marked with
 * whether a matching Sonarr entry exists, and writes the list into the card state. A failed fetch
 * only clears the loading flag and sets the error flag, so any earlier items stay in place.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.helpers.Result

internal suspend fun Dashboard2ViewModel.loadPopularShowsFromTmdb(card: DashboardCard) {
    // With no config, no custom config or no "country" entry, the lookup falls back to "US".
    val country = card.config?.customConfig?.get("country") ?: "US"
    when (val result = dashboard2DataFetcher.fetchPopularShowsFromTMDB(country)) {
        is Result.Success -> {
            // A show with a null id is looked up under the empty string. A non-null answer marks
            // the show as already in the library and becomes its arrId, while no match leaves
            // arrId at -1. The TMDB id and name must be non-null here because both are
            // force-unwrapped.
            val items = result.data.map { show ->
                val arrId = ArrLibraryMappingCache.getInstance(context)
                    .getArrId(ArrService.SONARR, IdSource.TMDB, show.id?.toString() ?: "")
                MediaPosterItem(
                    id = show.id!!.toInt(),
                    posterUrl = show.poster_path?.let { "https://image.tmdb.org/t/p/w500" + it } ?: "",
                    title = show.name!!,
                    overview = "",
                    rating = (show.vote_average ?: 0.0).round(1),
                    isInLibrary = arrId != null,
                    arrId = arrId?.toInt() ?: -1, type = Type.TVShow,
                    sortKey = show.first_air_date?.time ?: 0L,
                )
            }
            updateCardState(card) { data: DashboardCardData.BaseTMDBCard ->
                data.copy(isLoading = false, isError = false, items = items)
            }
        }
        is Result.Error -> updateCardState(card) { data: DashboardCardData.BaseTMDBCard ->
            data.copy(isLoading = false, isError = true)
        }
    }
}
