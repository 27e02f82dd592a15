/*
 * Fetches a movie's TMDB images and shows its first backdrop, if there is one, in the UI state.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tmdb.TMDBHelpers

class LoadBackdropFromTmdbTask(private val tmdbId: Int, private val model: TraktMovieDetailViewModel) {
    suspend fun run() {
        val images = TMDBHelpers.GetMovieImages(tmdbId)
        // A null at any step (no images, no backdrops or no file_path) leaves the state unchanged.
        images?.backdrops?.firstOrNull()?.file_path?.let { path -> model.setStateOnMain { withBackdropUrl(path, it) } }
    }
    companion object {
        /**
         * The path is appended directly with no separator, so it must begin with "/", e.g.
         * "/a.jpg".
         */
        fun withBackdropUrl(backdropPath: String, s: TraktMovieDetailContract.UiState) = s.copy(backdropUrl = "https://image.tmdb.org/t/p/original$backdropPath")
    }
}
