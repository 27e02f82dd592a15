/*
 * Loads releases for one album or, with no album id, for the whole artist, and then writes the
 * outcome into the view model state. Both outcomes clear isLoadingReleases. Success stores the
 * list, while failure keeps the earlier releases and shows an error notification.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

/**
 * Fetches releases for [albumId] when one is given, otherwise for the whole artist.
 */
internal suspend fun openReleaseSheet(
    model: Lidarr2ArtistDetailViewModel,
    albumId: Int?, artist: Lidarr2Artist,
) {
    val result = if (albumId != null) Lidarr2API.getReleasesForAlbum(albumId)
    else Lidarr2API.getReleasesForArtist(artist.id)
    // The request finishes before this update, so the loading flag is cleared only once a result
    // exists.
    model.setStateOnMain {
        when (result) {
            is Result.Success -> copy(
                isLoadingReleases = false,
                releases = result.data,
            )
            is Result.Error -> copy(
                isLoadingReleases = false,
                notification = Nzb360NotificationItem.showErrorMessage("Couldn't load releases"),
            )
        }
    }
}
