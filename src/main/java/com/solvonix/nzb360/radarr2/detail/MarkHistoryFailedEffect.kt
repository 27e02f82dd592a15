/*
 * Asks Radarr2API to mark one history entry as failed and shows the result in the detail screen
 * state. On success it shows a notification, clears the pending entry and busy flag, then reloads
 * history. On failure it clears only the busy flag before handleError.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

internal suspend fun Radarr2MovieDetailViewModel.markHistoryFailedEffect(entry: ArrHistoryEntry) {
    when (val result = Radarr2API.markHistoryFailed(entry.id)) {
        is Result.Success -> {
            setStateOnMain { withMarkedFailedMessage(it) }
            // The movie is read after the state update is posted; if no movie is loaded, history
            // is not refreshed.
            val movie = viewState.value.movie
            if (movie != null) loadHistory(movie.id)
        }
        is Result.Error -> {
            setStateOnMain { stopMarkingFailed(it) }
            handleError(result.error)
        }
    }
}

// ─── Mappers ───────────────────────────────────────────────────────────

private fun withMarkedFailedMessage(s: Radarr2MovieDetailContract.UiState) = s.copy(
    notification = Nzb360NotificationItem.showSuccessMessage("Marked as Failed"),
    pendingMarkFailed = null,
    isMarkingFailed = false,
)

private fun stopMarkingFailed(s: Radarr2MovieDetailContract.UiState) = s.copy(
    isMarkingFailed = false,
)
