/*
 * Fetches the releases for one season of a series and folds the outcome into the detail screen's
 * UI state. The suspend extension calls the API first, then passes the result to a pure reducer
 * inside setStateOnMain, which receives the current state as `this`. Either outcome clears the
 * season-release loading flag.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal fun reduceSeasonReleases(
    result: Result<List<Sonarr2Release>, APIError>,
    state: Sonarr2SeriesDetailContract.UIState
): Sonarr2SeriesDetailContract.UIState = when (result) {
    is Result.Success -> {
        // Only full-season packs are offered in this sheet
        val full = result.data.filter { it.fullSeason }
        // The existing notification is kept, and the list is empty when no release is a
        // full-season pack.
        state.copy(isLoadingSeasonReleases = false, seasonReleases = full)
    }
    is Result.Error -> state.copy(
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't load releases"),
        isLoadingSeasonReleases = false
    )
}

internal suspend fun Sonarr2SeriesDetailViewModel.openSeasonReleaseSheet(
    series: Sonarr2Series,
    seasonNumber: Int
) {
    val releases = Sonarr2API.getReleasesForSeason(series.id, seasonNumber)
    setStateOnMain { reduceSeasonReleases(releases, this) }
}
