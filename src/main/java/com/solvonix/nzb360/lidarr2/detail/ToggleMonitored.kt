/*
 * Sends a monitored change for one album and, only on failure, restores the passed album's
 * monitored flag in the UI state with an error notice; success leaves state untouched.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

internal suspend fun Lidarr2AlbumDetailViewModel.toggleMonitored(
    album: Lidarr2Album, newMonitored: Boolean,
) {
    if (Lidarr2API.setAlbumsMonitored(listOf(album.id), newMonitored) is Result.Error) {
        setStateOnMain { showMonitoredErrorMessage(album, it) }
    }
}

/**
 * Only monitored is copied back; other fields of the state's album stay as they are, and a null
 * state album stays null.
 */
private fun showMonitoredErrorMessage(album: Lidarr2Album, s: Lidarr2AlbumDetailContract.UIState) =
    // Put the monitored flag of the original album back on the album in the state.
    s.copy(
        album = s.album?.copy(monitored = album.monitored),
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't update monitoring. Try again."),
    )
