/*
 * Fills a TMDB-style dashboard card with movies recently released in a configured country. load()
 * asks the view model's data fetcher for the list once. On success it turns each movie into a
 * MediaPosterItem that records whether Radarr already tracks it, and applies the result through
 * viewModel.updateCardState. Both companion functions only return a copy of the card data they
 * receive, so the success and failure paths differ just in the flags and items they set.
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

internal class RecentlyReleasedMoviesFromTmdbLoader(
    private val card: DashboardCard,
    private val viewModel: Dashboard2ViewModel,
) {
    suspend fun load() {
        // A missing config, a missing custom map or a missing key all fall back to "US".
        val country = card.config?.customConfig?.get("country") ?: "US"

        when (val tmdbMoviesNowReleased = viewModel.dashboard2DataFetcher.fetchRecentlyReleasedMoviesFromTMDB(country)) {
            is Result.Success -> {
                val movies = tmdbMoviesNowReleased.data
                val moviePosterItems = movies.map {
                    // The shared mapping cache turns the TMDB id into a Radarr id. A non-null
                    // result marks the movie as in the library, and that id is stored in the
                    // series field, which is -1 when there is no id.
                    val arrId = ArrLibraryMappingCache.getInstance(viewModel.context).getArrId(ArrService.RADARR, IdSource.TMDB, it.id?.toString() ?: "")
                    val inLibrary = arrId != null
                    // Missing TMDB fields become neutral values: id 0, an empty image URL without
                    // a poster path, an empty title, a rating of 0.0 and release date 0.
                    MediaPosterItem(
                        id = it.id?.toInt() ?: 0,
                        imageUrl = it.poster_path?.let { posterPath ->
                            "https://image.tmdb.org/t/p/w500$posterPath"
                        } ?: "",
                        title = it.title ?: "",
                        btnString = "",
                        rating = round(it.vote_average ?: 0.0, 1),
                        hasFile = inLibrary,
                        series = arrId?.toInt() ?: -1,
                        Type = Type.Movie,
                        releaseDate = it.release_date?.time ?: 0
                    )
                }

                viewModel.updateCardState(
                    card,
                    { tmdbCard: DashboardCardData.BaseTMDBCard -> withMovies(moviePosterItems, tmdbCard) }
                )
            }

            is Result.Error -> {
                viewModel.updateCardState(
                    card,
                    { tmdbCard: DashboardCardData.BaseTMDBCard -> withoutMovies(tmdbCard) }
                )
            }
        }

    }

    companion object {
        fun withMovies(moviePosterItems: List<MediaPosterItem>, card: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
            return card.copy(
                   isLoading = false,
                   isError = false,
                   items = moviePosterItems
            )
        }

        /**
         * The card's previous items are left as they were; only the loading flag clears and the
         * error flag is set.
         */
        fun withoutMovies(card: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
            return card.copy(
                isLoading = false,
                isError = true
            )
        }
    }
}
