/*
 * Loads trending new TV shows from TMDB for a country and turns each one into a MediaPosterItem
 * for a TMDB poster card. The library mapping cache is checked for every show to mark whether
 * Sonarr already has it and under which id. The poster list is built in full before it goes into
 * the card state.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.round

internal suspend fun Dashboard2ViewModel.loadTrendingNewShowsFromTMDB(card: DashboardCard) {
    // The country comes from the card's custom config key "country". It falls back to "US" when
    // the config, its custom map or the key is missing.
    val country = card.config?.customConfig?.get("country") ?: "US"

    when (val result = dashboard2DataFetcher.fetchTrendingNewShowsFromTMDB(country)) {
        is Result.Success -> {
            val items = result.data.map {
                // A non-null arrId means Sonarr holds the show. That sets isInArr and arrItemId,
                // and arrItemId is -1 when the show is absent.
                val arrId = ArrLibraryMappingCache.getInstance(context).getArrId(ArrService.SONARR, IdSource.TMDB, it.id?.toString() ?: "")
                // Each result must carry an id, or the !! throws. A missing poster gives an empty
                // imageUrl, a missing rating gives 0.0 before it is rounded to one decimal, and a
                // missing air date gives releaseDate 0.
                MediaPosterItem(
                    id = it.id!!.toInt(),
                    imageUrl = it.poster_path?.let { path -> "https://image.tmdb.org/t/p/w500$path" } ?: "",
                    title = it.name,
                    caption = "",
                    rating = round(it.vote_average?.toDouble() ?: 0.0, 1),
                    isInArr = arrId != null,
                    arrItemId = arrId?.toInt() ?: -1,
                    type = Type.TVShow,
                    releaseDate = it.first_air_date?.time ?: 0L
                )
            }

            updateCardState(card,
                updateState = { card: DashboardCardData.BaseTMDBCard -> card.copy(isLoading = false, isError = false, items = items) })
        }

        is Result.Error -> {
            // Only the flags change here, so posters from an earlier successful load stay in the
            // card.
            updateCardState(card,
                updateState = { card: DashboardCardData.BaseTMDBCard -> card.copy(isLoading = false, isError = true) })
        }
    }
}
