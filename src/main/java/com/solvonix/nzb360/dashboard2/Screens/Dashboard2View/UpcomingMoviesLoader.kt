/*
 * Loads upcoming TMDB movies for the card's configured country, marks those already in Radarr
 * through ArrLibraryMappingCache, and writes them into the card's BaseTMDBCard state. Library
 * membership is looked up by TMDB id in the cache rather than by scanning the fetched Radarr
 * library. A missing id falls back to 1 and a missing title to an empty string.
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

internal class UpcomingMoviesLoader(
    private val card: DashboardCard,
    private val viewModel: Dashboard2ViewModel,
) {

    suspend fun load() {
        // A null config, a null customConfig, or a missing "country" key all fall back to "US".
        val country = card.config?.customConfig?.get("country") ?: "US"
        val result = viewModel.dashboard2DataFetcher.fetchUpcomingMoviesFromTMDB(country)

        when (result) {
            is Result.Success -> {
                // A movie with a null id is looked up with an empty-string key. A null arrId gives
                // inLibrary false and arrId -1; otherwise the cached string is parsed with toInt.
                val items = result.data.map { movie ->
                    val arrId = ArrLibraryMappingCache.getInstance(viewModel.context)
                        .getArrId(ArrService.RADARR, IdSource.TMDB, movie.id?.toString() ?: "")
                    MediaPosterItem(
                        id = movie.id ?: 1,
                        image = movie.poster_path?.let { path ->
                            "https://image.tmdb.org/t/p/w500$path"
                        } ?: "",
                        title = movie.title ?: "",
                        artistName = "",
                        rating = round(movie.vote_average ?: 0.0, 1),
                        inLibrary = arrId != null,
                        arrId = arrId?.toInt() ?: -1,
                        type = Type.Movie,
                        releaseDate = movie.release_date?.time ?: 0L
                    )
                }
                // withMovies clears both leading flags and replaces the items wholesale.
                viewModel.updateCardState(card) { cardData: DashboardCardData.BaseTMDBCard -> withMovies(items, cardData) }
            }

            is Result.Error -> {
                // On error only the second flag is set, so items already in the card stay as they
                // were.
                viewModel.updateCardState(card) { cardData: DashboardCardData.BaseTMDBCard ->
                    cardData.copy(false, true)
                }
            }
        }

    }

    companion object {
        fun withMovies(
            items: List<MediaPosterItem>,
            cardData: DashboardCardData.BaseTMDBCard,
        ) = cardData.copy(false, false, items = items)
    }
}
