/*
 * Fills the dashboard's TMDB media card with TV shows of one genre. run fetches shows for genreId
 * in sortBy order and maps each one to a poster item, flagged when the fetcher's Sonarr library
 * holds the same TMDB id. It then swaps the card into view model state via copy. Both Success and
 * Error title the card with the capitalized genre, and any other Result changes nothing.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.helpers.round
import com.uwetrottmann.tmdb2.enumerations.SortBy
import kotlin.Pair

internal class GenreTvSearch(
    private val model: Dashboard2ViewModel,
    private val genreId: Int,
    private val sortBy: SortBy,
    private val genre: String
) {
    suspend fun run() {
        val response = model.dashboard2DataFetcher.fetchCustomTvShowTMDBQuery(
            genreIds = listOf(genreId), sortBy = sortBy
        )
        if (response is Result.Success) {
            val mediaPosterItems = response.data.map {
                // The first library entry with the same TMDB id wins; if there is no match,
                // hasOnServer is false and serverId is -1.
                val matchingItem = model.dashboard2DataFetcher.sonarrShowLibrary
                    .firstOrNull { ml -> ml.tmdbId == it.id }
                // A null poster path, vote average or air date becomes an empty image, a 0.0
                // rating and a date of 0.
                MediaPosterItem(
                    mediaId = it.id,
                    image = if (it.poster_path != null) "https://image.tmdb.org/t/p/w500" + it.poster_path else "",
                    title = it.name,
                    overview = "",
                    rating = round((it.vote_average ?: 0.0), 1),
                    hasOnServer = matchingItem != null,
                    serverId = matchingItem?.id ?: -1,
                    type = Type.TVShow,
                    date = it.first_air_date?.time ?: 0L
                )
            }
            model.setStateOnMain { state ->
                state.copy(tmdbMediaCard = Pair(
                    capitalizeWords(genre),
                    DashboardCardData.BaseTMDBCard(false, isError = false, items = mediaPosterItems)))
            }
        } else if (response is Result.Error) {
            model.setStateOnMain { state ->
                state.copy(tmdbMediaCard = Pair(
                    capitalizeWords(genre), DashboardCardData.BaseTMDBCard(false, isError = true, items = emptyList())))
            }
        }
    }
}
