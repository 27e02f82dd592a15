/*
 * Fetches a TMDB movie query limited to one genre and sort order, turns each movie into a
 * MediaPosterItem marked with any matching Radarr library entry, and stores the list as the view
 * model's genre card. load() runs the fetch and then passes a state transform to setStateOnMain.
 * The companion functions are pure: each takes the current UIState and returns a copy whose
 * genreCard pairs the capitalized genre label with a BaseTMDBCard.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.helpers.round
import com.uwetrottmann.tmdb2.enumerations.SortBy

/**
 * Runs the genre-specific TMDB query for [Dashboard2ViewModel] and publishes the results, or an
 * empty failed card, to the UI state through [withGenreResults]/[withGenreError].
 */
internal class GenreSearchLoader(
    private val viewModel: Dashboard2ViewModel,
    private val genreId: Int,
    private val sortBy: SortBy,
    private val genre: String,
) {

    suspend fun load() {
        val result = viewModel.dashboard2DataFetcher.fetchCustomMovieTMDBQuery(
            genreIds = listOf(genreId),
            sortBy = sortBy
        )
        when (result) {
            is Result.Success -> {
                val items = result.data.map { movie ->
                    val radarrID = if (viewModel.dashboard2DataFetcher.radarrMovieLibrary.isEmpty())
                        null
                    else viewModel.dashboard2DataFetcher.radarrMovieLibrary
                        .firstOrNull { it.tmdbId == movie.id }
                    // The poster URL is the TMDB w500 base followed by poster_path, or an empty
                    // string when there is no path. releaseDate is the release Date in
                    // milliseconds, or 0 when it is absent.
                    MediaPosterItem(
                        id = movie.id!!,
                        image = movie.poster_path?.let { path ->
                            "https://image.tmdb.org/t/p/w500$path"
                        } ?: "",
                        title = movie.title!!,
                        artistName = "",
                        rating = round(movie.vote_average ?: 0.0, 1),
                        inLibrary = radarrID != null,
                        arrId = radarrID?.id ?: -1,
                        type = Type.Movie,
                        releaseDate = movie.release_date?.time ?: 0
                    )
                }
                // Only a transform is handed over; withGenreResults builds the new card from
                // whatever state it is given.
                viewModel.setStateOnMain { state -> withGenreResults(genre, items, state) }
            }

            is Result.Error -> {
                // On failure no items are kept, and the card still carries the genre label.
                viewModel.setStateOnMain { state -> withGenreError(genre, state) }
            }
        }

    }

    companion object {
        /**
         * Replaces genreCard as a whole, so an earlier genre card is dropped. Both leading flags
         * are false.
         */
        fun withGenreResults(
            genre: String,
            items: List<MediaPosterItem>,
            uiState: Contract.UIState,
        ) = uiState.copy(
            genreCard = Pair(
                capitalizeWords(genre),
                DashboardCardData.BaseTMDBCard(
                    false,
                    false,
                    items = items
                )
            )
        )

        /**
         * Same shape as withGenreResults, but the second flag is true and the item list is empty,
         * so the failed card still shows its capitalized label.
         */
        fun withGenreError(genre: String, uiState: Contract.UIState) =
            uiState.copy(
                genreCard = Pair(
                    capitalizeWords(genre),
                    DashboardCardData.BaseTMDBCard(false, true, items = emptyList())
                )
            )
    }
}
