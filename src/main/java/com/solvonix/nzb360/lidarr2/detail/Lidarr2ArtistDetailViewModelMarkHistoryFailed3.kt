/*
 * Sends a mark-failed request for one history entry's id and turns the outcome into a notification
 * in UI state, clearing isMarkingHistoryFailed on both paths. On success it also clears
 * pendingMarkFailed and, when an artist is loaded, asks the view model to reload that artist's
 * history.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

/**
 * Mark a history row as failed. On success show a confirmation and
 * reload the artist's history; on failure the user gets an error
 * snackbar.
 */
internal class Lidarr2ArtistDetailViewModelMarkHistoryFailed3(
    private val entry: ArrHistoryEntry,
    private val viewModel: Lidarr2ArtistDetailViewModel,
) {
    suspend operator fun invoke() {
        // The result's payload is ignored; only its type picks the branch.
        when (Lidarr2API.markHistoryFailed(entry.id)) {
            is Result.Success -> {
                // State is updated before the reload is started, and the reload takes the artist
                // id from current view state rather than from the entry, so nothing reloads while
                // no artist is loaded.
                setStateOnMain { applyMarkFailedSuccess(it) }
                // Re-pull the history so the UI reflects the change.
                viewModel.viewState.value.artist?.let { viewModel.loadHistory(it.id) }
            }
            is Result.Error -> setStateOnMain { applyMarkFailedError(it) }
        }
    }

    private suspend fun setStateOnMain(
        update: (Lidarr2ArtistDetailContract.UIState) -> Lidarr2ArtistDetailContract.UIState,
    ) {
        viewModel.setStateOnMain(update)
    }

    private companion object {
        fun applyMarkFailedSuccess(
            s: Lidarr2ArtistDetailContract.UIState,
        ): Lidarr2ArtistDetailContract.UIState = s.copy(
            notification = Nzb360NotificationItem.showSuccessMessage("Marked as Failed"),
            pendingMarkFailed = null,
            isMarkingHistoryFailed = false,
        )

        /**
         * Unlike the success path, pendingMarkFailed is left as it is, so the pending row survives
         * an error.
         */
        fun applyMarkFailedError(
            s: Lidarr2ArtistDetailContract.UIState,
        ): Lidarr2ArtistDetailContract.UIState = s.copy(
            notification = Nzb360NotificationItem.showErrorMessage(
                "Couldn't mark as failed. Try again."
            ),
            isMarkingHistoryFailed = false,
        )
    }

}
