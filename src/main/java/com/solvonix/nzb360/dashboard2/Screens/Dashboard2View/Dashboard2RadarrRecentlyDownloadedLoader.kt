/*
 * Builds the Radarr recently downloaded card from Radarr history. Import events are reduced to one
 * per movie, and each kept record becomes a poster item whose rating comes from the cached movie
 * library. The result then replaces the card's items. If the history fetch fails, the card only
 * switches to the error state and keeps its earlier items.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarrapi.RadarrAPI
import org.joda.time.DateTime

internal suspend fun Dashboard2ViewModel.loadRadarrRecentlyDownloadedCards(card: DashboardCard) {
    when (val historyResult = dashboard2DataFetcher.getRadarrHistory()) {
        is Result.Success -> {
            // Only imported-download events count. distinctBy keeps the first record seen for each
            // movieId, so history order decides which date becomes the sort key. The cap of 20
            // applies after de-duplication, so 30 imports spread over five movies give five items.
            val movies = historyResult.data
                .filter { it.eventType == "downloadFolderImported" }
                .distinctBy { it.movieId }
                .take(20)

            // Records without an attached movie are dropped instead of producing an item.
            val items = movies.mapNotNull { record ->
                record.movie?.let { movie ->
                    // Poster URLs that contain the text "null" are treated as missing
                    val posterUrl =
                        RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true)
                            ?.replace("original", "w500")
                            .orEmpty()
                            .takeIf { !it.contains("null") }
                            .orEmpty()

                    /**
                     * The rating is the IMDb value of the library movie with the same id, or 0.0
                     * when no such movie or rating exists.
                     */
                    val rating =
                        dashboard2DataFetcher.radarrMovieLibrary.find { movie.id == it.id }
                            ?.ratings?.imdb?.value?.round(1) ?: 0.0

                    MediaPosterItem(
                        id = movie.id!!,
                        posterUrl = posterUrl,
                        title = movie.title!!,
                        overview = "",
                        rating = rating,
                        isInLibrary = true,
                        arrId = movie.id!!,
                        type = Type.RadarrMovie,
                        sortKey = DateTime(record.date).millis,
                        tmdbId = movie.tmdbId,
                    )
                }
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
