/*
 * Deletes one track file, clears the pending selection and busy flag, shows a notification, then
 * reloads the album so the file list follows the server.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2TrackFile

internal suspend fun Lidarr2AlbumDetailViewModel.deleteTrackFileOnMain(file: Lidarr2TrackFile) {
    val result = Lidarr2API.deleteTrackFile(file.id)
    // pendingDeleteTrackFile is reset to null even on failure, so a retry needs the file picked
    // again.
    setStateOnMain { copy(
        pendingDeleteTrackFile = null,
        isDeletingFiles = false,
        notification = when (result) {
            is Result.Success -> Nzb360NotificationItem.showSuccessMessage("Track file deleted")
            else -> Nzb360NotificationItem.showErrorMessage("Couldn't delete file. Try again.")
        }
    ) }
    // The reload waits for the delete above and is skipped when viewState holds no album.
    viewState.value.album?.let { onStartLoad(Lidarr2AlbumDetailContract.Event.OnStartLoad(it.id, true)) }
}
