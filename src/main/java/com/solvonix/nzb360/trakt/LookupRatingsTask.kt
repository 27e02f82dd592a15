/*
 * Ends the external-ratings loading state by setting isLoadingExternalRatings to false.
 */
package com.solvonix.nzb360.trakt

internal class LookupRatingsTask(private val model: TraktMovieDetailViewModel) {
    suspend fun run() {
        model.setStateOnMain { clearRatingsLoading(it) }
    }
    companion object {
        /**
         * Returns a copy with only that flag changed.
         */
        fun clearRatingsLoading(s: TraktMovieDetailContract.UiState): TraktMovieDetailContract.UiState {
            return s.copy(isLoadingExternalRatings = false)
        }
    }
}
