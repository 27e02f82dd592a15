package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

/**
 * User picked a release edition in the Edition picker.
 * Fires the API call. On success the picker is closed, a success
 * message is shown and the VM reloads the album. On error the
 * original album is put back into the state with an error message.
 */
internal suspend fun Lidarr2AlbumDetailViewModel.selectEdition(
    album: Lidarr2Album, releaseId: Int, anyReleaseOk: Boolean,
) {
    // Neither branch builds the new album locally: success reloads it from the server, error
    // restores the album passed in.
    when (Lidarr2API.setAlbumRelease(album.id, releaseId, anyReleaseOk)) {
        is Result.Success -> {
            setStateOnMain { showEditionUpdatedMessage(it) }
            onStartLoad(Lidarr2AlbumDetailContract.Event.OnStartLoad(album.id, isRefresh = true))
        }
        is Result.Error -> setStateOnMain { showEditionErrorMessage(album, it) }
    }
}

/**
 * Only closes the sheet and clears the busy flag; album data is left for the reload to replace.
 */
private fun showEditionUpdatedMessage(s: Lidarr2AlbumDetailContract.UIState) =
    s.copy(
        showEditionPicker = false,
        isUpdatingEdition = false,
        notification = Nzb360NotificationItem.showSuccessMessage("Edition updated"),
    )

private fun showEditionErrorMessage(album: Lidarr2Album, s: Lidarr2AlbumDetailContract.UIState) =
    // Put the album as it was before the change back into the state.
    s.copy(
        album = album,
        isUpdatingEdition = false,
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't change edition. Try again."),
    )
