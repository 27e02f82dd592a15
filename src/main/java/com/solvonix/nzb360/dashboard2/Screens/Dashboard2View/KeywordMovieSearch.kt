/*
 * Fills the dashboard's TMDB media card with movies matching the given keyword ids. run passes
 * every keyword id and sortBy to the movie query and maps each result to a poster item, flagged
 * when the fetcher's Radarr library has the same TMDB id. It then replaces tmdbMediaCard in view
 * model state via copy. Success titles the card from the keyword names, Error uses a fixed title
 * with an empty, error-flagged list, and any other Result changes nothing.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.dashboard2.data.fetchCustomMovieTMDBQuery
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.helpers.round
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.enumerations.SortBy
import kotlin.Pair

internal class KeywordMovieSearch(
    private val model: Dashboard2ViewModel,
    private val keywords: List<BaseKeyword>,
    private val sortBy: SortBy
) {
    suspend fun run() {
        val response = model.dashboard2DataFetcher.fetchCustomMovieTMDBQuery(
            keywordIds = keywords.map { it.id }, sortBy = sortBy)
        if (response is Result.Success) {
            val mediaPosterItems = response.data.map {
                val matchingItem = model.dashboard2DataFetcher.radarrMovieLibrary
                    .firstOrNull { ml -> ml.tmdbId == it.id }
                // A null poster path, vote average or release date becomes an empty image, a 0.0
                // rating and a date of 0; if no library entry matches, serverId is -1.
                MediaPosterItem(
                    mediaId = it.id,
                    image = if (it.poster_path != null) "https://image.tmdb.org/t/p/w500" + it.poster_path else "",
                    title = it.title,
                    overview = "",
                    rating = round((it.vote_average ?: 0.0), 1),
                    hasOnServer = matchingItem != null,
                    serverId = matchingItem?.id ?: -1,
                    type = Type.Movie,
                    date = it.release_date?.time ?: 0L
                )
            }
            model.setStateOnMain { state ->
                state.copy(tmdbMediaCard = Pair(
                    keywords.joinToString { capitalizeWords(it.name) },
                    DashboardCardData.BaseTMDBCard(false, isError = false, items = mediaPosterItems)))
            }
        } else if (response is Result.Error) {
            model.setStateOnMain { state ->
                state.copy(tmdbMediaCard = Pair(
                    "Keyword Search", DashboardCardData.BaseTMDBCard(false, isError = true, items = emptyList())))
            }
        }
    }
}
