/*
 * Sends a chosen release to the download client through Sonarr2API.grabRelease and folds the
 * outcome into the detail screen's UI state. invoke makes the request and then passes the Result
 * through the view model to applyGrabResult. That function sets a success or error notification.
 * When an episode id is given, only that episode is targeted; otherwise the series and season
 * numbers go with the request.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release

internal class GrabSeasonReleaseLambda(
    private val release: Sonarr2Release,
    private val episodeId: Int?,
    private val seriesId: Int?,
    private val seasonNumber: Int?,
    private val viewModel: Sonarr2SeriesDetailViewModel,
) {
    suspend operator fun invoke() {
        // Series and season are only sent when no single episode is targeted
        val result = Sonarr2API.grabRelease(
            guid = release.guid,
            indexerId = release.indexerId,
            episodeId = episodeId,
            seriesId = if (episodeId != null) null else seriesId,
            seasonNumber = if (episodeId != null) null else seasonNumber,
        )
        // The state update runs only after the network call has returned, and it goes through
        // setStateOnMain.
        viewModel.setStateOnMain { state -> applyGrabResult(result, release, state) }
    }

    companion object {
        /**
         * Both branches clear grabbingReleaseGuid, so the in-progress marker ends whether the grab
         * succeeds or fails.
         */
        fun applyGrabResult(result: Result<Unit, APIError>, release: Sonarr2Release, s: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState = when (result) {
            is Result.Success -> {
                val newGrabbed = s.grabbedSeasonReleaseGuids + release.guid
                s.copy(grabbedReleaseGuids = newGrabbed, grabbingReleaseGuid = null, notification = Nzb360NotificationItem.showSuccessMessage("Sent to Download Client"))
            }
            is Result.Error -> s.copy(grabbingReleaseGuid = null, notification = Nzb360NotificationItem.showErrorMessage("Couldn't grab release. Try again."))
        }
    }
}
