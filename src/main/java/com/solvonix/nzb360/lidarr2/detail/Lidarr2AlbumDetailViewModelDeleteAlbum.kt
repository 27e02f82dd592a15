/*
 * Deletes an album on the server and writes the outcome into the album detail view state.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

internal suspend fun Lidarr2AlbumDetailViewModel.deleteAlbumOnMain(album: Lidarr2Album, deleteFiles: Boolean, addImportListExclusion: Boolean) {
    // On success the delete dialog closes and isDeleted is set. On error only an error
    // notification is added and showDeleteDialog stays as it was. isDeleting is cleared in both
    // cases.
    when (Lidarr2API.deleteAlbum(album.id, deleteFiles, addImportListExclusion)) {
        is Result.Success -> setStateOnMain { copy(
            showDeleteDialog = false,
            isDeleting = false,
            isDeleted = true
        ) }
        is Result.Error -> setStateOnMain { copy(
            isDeleting = false,
            notification = Nzb360NotificationItem.showErrorMessage("Couldn't delete album. Try again.")
        ) }
    }
}
