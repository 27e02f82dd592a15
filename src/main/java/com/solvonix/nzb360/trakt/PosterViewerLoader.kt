package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailContract.UiState
import com.uwetrottmann.tmdb2.entities.Image

/**
 * Loads the TMDB posters of [show] for the poster viewer (an empty list when
 * the lookup returns nothing), opens the viewer with them and then
 * recalculates the poster start index.
 */
class PosterViewerLoader(
    private val show: BaseDashboardShow,
    private val model: TraktShowDetailViewModel,
) {
    suspend fun run() {
        val images = TMDBHelpers.GetTVImages(show.tmdb_id)
        // A null result from the helper still opens the viewer, with an empty poster list.
        val posters = images?.posters ?: emptyList()
        // Posters are stored in similarShows, and the dialog flag is set even when the list is
        // empty.
        model.setStateOnMain { withPosters(posters, it) }
        model.recalculatePosterStartIndex()
    }

    /** Copies [state] with the poster dialog shown and the fetched posters. */
    private fun withPosters(posters: List<Image>, state: UiState): UiState =
        state.copy(posterViewerOpen = true, posterImages = posters, hasLoadedPosterImages = true, isLoadingPosters = false)
}
