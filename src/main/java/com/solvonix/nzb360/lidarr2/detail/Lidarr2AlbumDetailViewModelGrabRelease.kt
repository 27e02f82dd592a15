/*
 * Sends a release to the server's grab call and maps the result onto the album detail state. The
 * network call and the mapping are split, so applyGrabReleaseResult depends only on its arguments.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release

internal suspend fun Lidarr2AlbumDetailViewModel.grabReleaseOnMain(release: Lidarr2Release) {
    val result = Lidarr2API.grabRelease(release.guid, release.indexerId)
    // this@setStateOnMain is the current state, the receiver of the copy lambda, passed to the
    // mapper.
    setStateOnMain { applyGrabReleaseResult(result, release, this@setStateOnMain) }
}

/**
 * Success sets searchState to GRABBED and adds release.guid to grabbedReleaseGuids. Error leaves
 * both unchanged. grabbingReleaseGuid is cleared in both cases.
 */
internal fun applyGrabReleaseResult(
    result: Result<Unit, APIError>,
    release: Lidarr2Release,
    state: Lidarr2AlbumDetailContract.UIState,
): Lidarr2AlbumDetailContract.UIState = when (result) {
    is Result.Success -> state.copy(
        searchState = AlbumSearchState.GRABBED,
        grabbingReleaseGuid = null,
        grabbedReleaseGuids = state.grabbedReleaseGuids + release.guid,
        notification = Nzb360NotificationItem.showSuccessMessage("Sent to Download Client")
    )
    is Result.Error -> state.copy(
        grabbingReleaseGuid = null,
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't grab release. Try again.")
    )
}
