/*
 * Starts a Radarr search for one movie and folds the outcome into the detail screen's UI state
 * through the view model. Both branches turn isAutoSearching off. Success also shows a "Search
 * Started" notification, and failure passes the error to the view model after the state update.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

class AutoSearchAction(
    private val movie: Radarr2Movie,
    private val model: Radarr2MovieDetailViewModel
) {
    suspend fun search() {
        when (val res = Radarr2API.searchForMovie(movie.id)) {
            is Result.Success -> model.setStateOnMain { showSearchStarted(it) }
            is Result.Error -> { model.setStateOnMain { clearSearching(it) }; model.handleError(res.error) }
        }
    }

    companion object {
        fun showSearchStarted(state: Radarr2MovieDetailContract.UiState) = state.copy(
            isAutoSearching = false,
            notification = Nzb360NotificationItem.showSuccessMessage("Search Started")
        )

        /**
         * Reducer for the error path: it resets only the flag and leaves any existing notification
         * as it was.
         */
        fun clearSearching(state: Radarr2MovieDetailContract.UiState) = state.copy(
            isAutoSearching = false
        )
    }
}
