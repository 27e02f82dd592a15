package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.tmdb.TMDBHelpers

/**
 * Loads the TMDB poster images of the movie for the full-screen image viewer.
 */
class LoadPostersForViewer(
    private val movie: BaseDashboardMovie,
    private val model: TraktMovieDetailViewModel
) {
    suspend operator fun invoke() {
        // A null result or missing posters gives an empty list; the viewer still opens with it.
        val list = TMDBHelpers.GetMovieImages(movie.tmdb_id)?.posters ?: emptyList()

        model.setStateOnMain { state ->
            state.copy(isLoadingPosterImages = false, isPosterViewerOpen = true, posterImages = list)
        }
        model.recalculatePosterStartIndex()
    }
}
