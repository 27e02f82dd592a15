/*
 * Runs a TMDB movie discover query built from a loosely typed options map, turns each hit into a
 * poster card flagged with Radarr library membership, and publishes the cards as the dashboard's
 * custom search card. search() reads the options with fallbacks, fetches page 1 only, maps the
 * results to MediaPosterItems, then hands them to setStateOnMain through withCustomMovieCards.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.dashboard2.data.fetchCustomMovieTMDBQuery
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.round
import com.uwetrottmann.tmdb2.enumerations.SortBy

class PerformMovieCustomSearch(
    val searchOptions: Map<String, Any?>,
    val model: Dashboard2ViewModel
) {
    suspend fun search() {
        // Each option falls back to its default when the key is missing, null or holds another
        // type, because as? yields null instead of throwing.
        val genres: List<Any> = searchOptions["genres"] as? List<Any> ?: emptyList()
        val providers: List<Any> = searchOptions["streamingServices"] as? List<Any> ?: emptyList()
        val ratingsRange: IntRange = searchOptions["ratingsRange"] as? IntRange ?: (0..10)
        val country: String = searchOptions["country"] as? String ?: "US"
        val releaseTypes: String = searchOptions["releaseTypes"] as? String ?: "1|2|3|4|5|6"
        val sortType: SortBy = searchOptions["sortType"] as? SortBy ?: SortBy.POPULARITY_DESC

        // Only the first page is requested. On Result.Error no state is set, so whatever card was
        // shown before stays.
        when (val result = model.dashboard2DataFetcher.fetchCustomMovieTMDBQuery(
            page = 1,
            genres = genres,
            watchProviders = providers,
            ratingsRange = ratingsRange.first..ratingsRange.last,
            watchFilterCountry = country,
            releaseTypes = releaseTypes,
            sortType = sortType
        )) {
            is Result.Success -> {
                val cards = result.data.map {
                    // Membership and librarySlug both match on tmdbId, so isInLibrary is true
                    // exactly when librarySlug is not -1. The library list is scanned twice per
                    // result.
                    val alreadyHave = model.dashboard2DataFetcher.radarrMovieLibrary
                        .any { lm -> lm.tmdbId == it.id }

                    // A null poster path gives an empty coverUrl, a null vote average becomes 0.0
                    // before rounding, and a missing release date becomes 0L.
                    MediaPosterItem(
                        id = it.id.toInt(),
                        coverUrl = if (it.poster_path != null) {
                            "https://image.tmdb.org/t/p/w500${it.poster_path}"
                        } else "",
                        title = it.title,
                        subtitle = "",
                        rating = (it.vote_average ?: 0.0).round(1),
                        isInLibrary = alreadyHave,
                        librarySlug = model.dashboard2DataFetcher.radarrMovieLibrary
                            .find { m -> m.tmdbId == it.id }?.id ?: -1,
                        type = Type.Movie,
                        releaseDate = it.release_date?.time ?: 0L
                    )
                }
                model.setStateOnMain { withCustomMovieCards(cards, it) }
            }
            is Result.Error -> { }
        }
    }

    companion object {
        /**
         * Returns a copy of the state with tmdbMediaCard replaced by the titled card holding these
         * items. Every other field is left as is.
         */
        fun withCustomMovieCards(cards: List<MediaPosterItem>, state: Contract.UIState) = state.copy(
            tmdbMediaCard = Pair(
                "Custom Movie Search", DashboardCardData.BaseTMDBCard(
                    false,
                    false,
                    items = cards
                )
            )
        )
    }
}
