/*
 * Loads Trakt's anticipated movies and turns each into a poster item for a TMDB-style card. Each
 * item is flagged as in the library when the mapping cache holds a Radarr id for its TMDB id. A
 * failed fetch leaves the card with an empty item list.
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

internal suspend fun Dashboard2ViewModel.loadAnticipatedTraktMovies3(card: DashboardCard) {
    when (val result = dashboard2DataFetcher.fetchTraktAnticipatedMovies()) {
        is Result.Success -> {
            // Shuffled, so the order changes on every load. A missing TMDB id becomes 0 for the
            // item id, while the library lookup then receives an empty string.
            val items = result.data.shuffled().map { item ->
                MediaPosterItem(
                    id = item.movie.ids?.tmdb ?: 0,
                    imageUrl = item.image,
                    title = item.movie.title ?: "",
                    artistName = "",
                    rating = item.movie.rating?.let { round(it, 1) } ?: 0.0,
                    isInLibrary = if(ArrLibraryMappingCache.getInstance(context).getArrId(ArrService.RADARR, IdSource.TMDB, item.movie?.ids?.tmdb?.toString() ?: "") != null) true else false,
                    -1,
                    mediaType = Type.Movie,
                    "",
                    0L,
                )
            }
            // On success the second positional argument is false and the new items replace the old
            // ones.
            updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.copy(false, false, items = items) }
        }
        is Result.Error -> {
            // Matches the success update except that the second positional argument is true and
            // the items are emptied, so no earlier posters remain.
            updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.copy(false, true, items = emptyList()) }
        }
    }
}
