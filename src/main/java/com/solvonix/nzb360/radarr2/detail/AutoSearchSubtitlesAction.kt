/*
 * Asks Bazarr, through Radarr2BazarrAPI, to search subtitles for one movie using its Bazarr item
 * and code2, then updates the detail screen's state through the view model. Either outcome resets
 * isSearchingSubtitles. Success adds a "Searching for Subtitles" notification, and failure also
 * hands the error to model.handleError.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.MovieItem
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2BazarrAPI
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

class AutoSearchSubtitlesAction(
    private val movie: Radarr2Movie,
    private val bazarrItem: MovieItem,
    private val code2: String,
    private val model: Radarr2MovieDetailViewModel
) {
    suspend fun search() {
        when (val res = Radarr2BazarrAPI.INSTANCE.autoSearchSubtitles(movie.id, bazarrItem, code2)) {
            is Result.Success -> model.setStateOnMain { showSubtitleSearchStarted(it) }
            is Result.Error -> { model.setStateOnMain { clearSubtitleSearching(it) }; model.handleError(res.error) }
        }
    }

    companion object {
        fun showSubtitleSearchStarted(state: Radarr2MovieDetailContract.UiState) = state.copy(
            notification = Nzb360NotificationItem.showSuccessMessage("Searching for Subtitles"),
            isSearchingSubtitles = false
        )

        /**
         * Reducer for the failure path: it changes only isSearchingSubtitles, so any notification
         * already in state stays.
         */
        fun clearSubtitleSearching(state: Radarr2MovieDetailContract.UiState) = state.copy(
            isSearchingSubtitles = false
        )
    }
}
