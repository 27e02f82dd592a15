/*
 * Fills a TMDB-style card with movie recommendations from Radarr. load() calls the data fetcher
 * once. On success it passes the whole Success result to withRecommendations, which maps each
 * Radarr Movie to a MediaPosterItem and copies the list into the card. On error,
 * withEmptyRecommendations flags the card instead. Both helpers only copy the card data they are
 * given, and updateCardState applies them.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import org.joda.time.DateTime

internal class RecommendedFromRadarrLoader(
    private val viewModel: Dashboard2ViewModel,
    private val card: DashboardCard
) {
    suspend fun load() {
        when (val recommendedFromRadarr = viewModel.dashboard2DataFetcher.getRecommendedFromRadarr()) {
            is Result.Success -> {
                viewModel.updateCardState(
                    card,
                    { tmdbCard: DashboardCardData.BaseTMDBCard -> withRecommendations(recommendedFromRadarr, tmdbCard) }
                )
            }
            is Result.Error -> viewModel.updateCardState(
                card,
                { tmdbCard: DashboardCardData.BaseTMDBCard -> withEmptyRecommendations(tmdbCard) }
            )
        }
    }

    companion object {
        fun withRecommendations(
            recommendedFromRadarr: Result.Success<List<Movie>, APIError>,
            card: DashboardCardData.BaseTMDBCard
        ): DashboardCardData.BaseTMDBCard {
            // The poster path has "original" replaced by "w500" and is empty when Radarr has no
            // poster. The "null" check is case-sensitive because ignoreCase is false.
            val movies = recommendedFromRadarr.data.map {
                // The rating is the IMDb value passed through round(value, 1), or 0.0 when absent.
                // Every recommendation gets hasFile false and series -1, and its release date is
                // the digitalRelease value converted to epoch milliseconds by Joda DateTime.
                MediaPosterItem(
                    id = it.tmdbId.toInt(),
                    imageUrl = (RadarrAPI.GetImageTypeFromSeries(
                        it.images,
                        RadarrAPI.ImageType.poster,
                        true
                    )?.let { posterPath ->
                        posterPath.replace("original", "w500")
                    } ?: "").let { posterUrl ->
                        // An image URL containing "null" is treated as missing
                        if (posterUrl.contains("null", false)) "" else posterUrl
                    },
                    title = it.title,
                    btnString = "",
                    rating = it.ratings?.imdb?.value?.let { value -> round(value, 1) } ?: 0.0,
                    hasFile = false,
                    series = -1,
                    Type = Type.Movie,
                    releaseDate = DateTime(it.digitalRelease).millis
                )
            }
            return card.copy(
                isLoading = false,
                isError = false,
                items = movies
            )
        }

        /**
         * Unlike the success path, this one also clears needsServiceEnabled and leaves the
         * existing items untouched.
         */
        fun withEmptyRecommendations(card: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
            return card.copy(
                isLoading = false,
                isError = true,
                needsServiceEnabled = false
            )
        }
    }
}
