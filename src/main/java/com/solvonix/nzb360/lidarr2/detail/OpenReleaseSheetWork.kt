/*
 * Loads an album's releases from the Lidarr2 API and applies the result to the album detail UI
 * state on the main thread.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release

internal suspend fun Lidarr2AlbumDetailViewModel.openReleaseSheetWork(album: Lidarr2Album) {
    val result = Lidarr2API.getReleasesForAlbum(album.id)
    setStateOnMain { applyReleaseResult(result, it) }
}

/**
 * Both branches clear isLoadingReleases; an error keeps the earlier releases list and only adds a
 * notification.
 */
private fun applyReleaseResult(
    result: Result<List<Lidarr2Release>, APIError>,
    s: Lidarr2AlbumDetailContract.UIState,
) = when (result) {
    is Result.Success -> s.copy(isLoadingReleases = false, releases = result.data)
    is Result.Error -> s.copy(
        isLoadingReleases = false,
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't load releases"),
    )
}
