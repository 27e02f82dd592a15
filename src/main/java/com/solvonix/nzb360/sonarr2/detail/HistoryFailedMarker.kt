/*
 * Marks one history entry as failed through the API and records the outcome in the view model's UI
 * state using the two companion reducers. A non-success result applies only the error reducer and
 * returns; success applies the success reducer and then reloads episode history using the series
 * and season read from the current view state.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/**
 * Activity-sheet "Mark as Failed" handler.
 *
 * Marks the history entry as failed through [Sonarr2API], shows a success
 * or error notification and, on success, reloads the episode history.
 */
internal class HistoryFailedMarker(
    private val entry: ArrHistoryEntry,
    private val viewModel: Sonarr2SeasonDetailViewModel,
) {
    suspend operator fun invoke() {
        val result = Sonarr2API.markHistoryFailed(entry.id)
        // Any result other than Success takes the error path.
        if (result !is Result.Success) {
            viewModel.setStateOnMain {
                reduceMarkFailedError(it)
            }
            return
        }
        viewModel.setStateOnMain {
            reduceMarkFailedSuccess(it)
        }
        // Refresh the episode history once the series is known.
        val current = viewModel.viewState.value
        // A seriesId of zero or below skips the reload.
        if (current.seriesId > 0) {
            viewModel.loadEpisodeHistory(current.seriesId, current.seasonNumber)
        }
    }

    companion object {
        /**
         * Success also clears historySheetEpisodeId along with the marking flag.
         */
        fun reduceMarkFailedSuccess(
            state: Sonarr2SeasonDetailContract.UIState,
        ): Sonarr2SeasonDetailContract.UIState =
            state.copy(
                notification = Nzb360NotificationItem.showSuccessMessage("Marked as Failed"),
                historySheetEpisodeId = null,
                isMarkingHistoryFailed = false,
            )

        /**
         * Unlike success, this leaves historySheetEpisodeId unchanged.
         */
        fun reduceMarkFailedError(
            state: Sonarr2SeasonDetailContract.UIState,
        ): Sonarr2SeasonDetailContract.UIState =
            state.copy(
                notification =
                    Nzb360NotificationItem.showErrorMessage("Couldn't mark as failed. Try again."),
                isMarkingHistoryFailed = false,
            )
    }
}
