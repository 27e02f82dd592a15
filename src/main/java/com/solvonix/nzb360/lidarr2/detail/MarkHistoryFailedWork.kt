/*
 * Marks one history entry as failed through the Lidarr2 API and folds the outcome into the album
 * detail UI state via setStateOnMain. Success shows a confirmation, clears the pending entry and
 * isMarkingFailed, then reloads the album's history; failure only clears the busy flag and shows
 * an error.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

internal suspend fun Lidarr2AlbumDetailViewModel.markHistoryFailedWork(entry: ArrHistoryEntry) {
    when (Lidarr2API.markHistoryFailed(entry.id)) {
        is Result.Success -> {
            setStateOnMain { showMarkFailedSuccess(it) }
            // With no album in state the history reload is skipped, though the success state is
            // still applied.
            val album = viewState.value.album ?: return
            loadHistory(album.artistId, album.id)
        }
        is Result.Error -> setStateOnMain { showMarkFailedError(it) }
    }
}

private fun showMarkFailedSuccess(s: Lidarr2AlbumDetailContract.UIState) =
    s.copy(
        notification = Nzb360NotificationItem.showSuccessMessage("Marked as Failed"),
        pendingMarkFailed = null,
        isMarkingFailed = false,
    )

// On failure the selected entry is kept so the user can retry.
private fun showMarkFailedError(s: Lidarr2AlbumDetailContract.UIState) =
    s.copy(
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't mark as failed. Try again."),
        isMarkingFailed = false,
    )
