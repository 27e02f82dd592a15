/*
 * Pushes one album's monitored change to the server. On failure it reverts that album in state and
 * raises an error notice, while success leaves state as it is.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

private suspend fun Lidarr2ArtistDetailViewModel.toggleAlbumMonitoredState(albumId: Int, newMonitored: Boolean, album: Lidarr2Album) {
    // Call the API and, on error, restore the album's monitored flag and show an error message
    val res = Lidarr2API.setAlbumsMonitored(listOf(albumId), newMonitored)
    // Only the album matching albumId is reverted, and it takes the flag held in the album
    // argument rather than the current state.
    if (res is Result.Error) {
        setStateOnMain { s ->
            s.copy(
                albums = s.albums.map { a -> if (a.id == albumId) a.copy(monitored = album.monitored) else a },
                notification = Nzb360NotificationItem.showErrorMessage("Couldn't update monitoring. Try again.")
            )
        }
    }
}
