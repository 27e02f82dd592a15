/*
 * Fetches the TMDB image set for the given TV id and, when a first backdrop path exists, writes a
 * full-size backdrop URL into the detail screen's state on the main thread.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailContract.UiState

/** First TMDB backdrop for the detail header. */
internal class LoadBackdropFromTmdb(private val viewModel: TraktShowDetailViewModel, private val tmdbId: Int) {
    suspend fun run() {
        // Any null along the chain (no response, no backdrop list, an empty list, or no file path)
        // leaves the state untouched.
        val path = TMDBHelpers.GetTVImages(tmdbId)?.backdrops?.firstOrNull()?.file_path
        if (path != null) viewModel.setStateOnMain { withBackdropUrl(path, it) }
    }

    companion object {
        /**
         * No separator is added, so a path such as "/x.jpg" becomes ".../original/x.jpg".
         */
        fun withBackdropUrl(path: String, state: UiState): UiState =
            state.copy(backdropUrl = "https://image.tmdb.org/t/p/original$path")
    }
}
