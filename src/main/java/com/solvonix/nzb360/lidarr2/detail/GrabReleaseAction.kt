package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release

/**
 * Sends [release] to the download client. The in-progress release is cleared either way; on
 * success its guid is recorded as grabbed and a success notification is shown, on failure an
 * error notification.
 */
internal class GrabReleaseAction(
    private val release: Lidarr2Release,
    private val model: Lidarr2ArtistDetailViewModel,
) {
    suspend operator fun invoke() {
        // The release is identified by its guid together with its indexerId.
        val result = Lidarr2API.grabRelease(release.guid, release.indexerId)
        // grabbingRelease is cleared in both branches, so the in-progress marker always ends after
        // the call.
        model.setStateOnMain {
            // Only a successful grab adds the guid to grabbedReleaseGuids; a failed release is not
            // recorded.
            when (result) {
                is Result.Success -> copy(
                    grabbingReleaseGuid = null,
                    grabbedReleaseGuids = grabbedReleaseGuids + release.guid,
                    notification = Nzb360NotificationItem.showSuccessMessage("Sent to Download Client"),
                )
                is Result.Error -> copy(
                    grabbingReleaseGuid = null,
                    notification = Nzb360NotificationItem.showErrorMessage("Couldn't grab release. Try again."),
                )
            }
        }
    }
}
