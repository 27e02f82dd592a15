/*
 * Ends the ratings loading phase by clearing isLoadingRatings and setting hasLoadedExternalRatings
 * together, applied through setStateOnMain.
 */
package com.solvonix.nzb360.sonarr2.detail

internal object ClearRatingLoading {

    fun clearLoading(state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
        state.copy(isLoadingRatings = false, hasLoadedExternalRatings = true)

    suspend fun execute(model: Sonarr2SeriesDetailViewModel) {
        model.setStateOnMain { clearLoading(this) }
    }
}
