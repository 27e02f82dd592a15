/*
 * Deletes a batch of track files, reports the outcome as a notification, then reloads the album so
 * the screen matches the server.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

internal suspend fun Lidarr2AlbumDetailViewModel.deleteAllFilesOnMain(ids: List<Int>) {
    val result = Lidarr2API.deleteTrackFiles(ids)
    // Anything other than Success counts as failure. Both flags are cleared either way. The count
    // comes from ids, so three ids give "Deleted 3 track files".
    setStateOnMain { copy(
        pendingDeleteAllFiles = false,
        isDeletingFiles = false,
        notification = when (result) {
            is Result.Success -> Nzb360NotificationItem.showSuccessMessage("Deleted ${ids.size} track files")
            else -> Nzb360NotificationItem.showErrorMessage("Couldn't delete files. Try again.")
        }
    ) }
    // The reload runs after the state update and is skipped when no album is in state.
    viewState.value.album?.let { onStartLoad(Lidarr2AlbumDetailContract.Event.OnStartLoad(it.id, true)) }
}
