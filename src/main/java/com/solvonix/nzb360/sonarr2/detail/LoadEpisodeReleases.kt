/*
 * Loads the releases for one episode from Sonarr2API and writes the outcome into view state.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun Sonarr2SeriesDetailViewModel.loadEpisodeReleases(episodeId: Int) {
    val results = Sonarr2API.getReleasesForEpisode(episodeId)
    setStateOnMain { state ->
        when (results) {
            is Result.Success -> {
                // On success the fetched list replaces seasonReleases, and the loading flag is
                // cleared in this branch.
                state.copy(
                    isLoadingSeasonReleases = false,
                    seasonReleases = results.data,
                )
            }
            is Result.Error -> {
                // On error seasonReleases keeps its old value and a notification is shown, but the
                // loading flag is still cleared so it never stays set.
                state.copy(
                    isLoadingSeasonReleases = false,
                    notification = Nzb360NotificationItem.showErrorMessage("Couldn't load releases"),
                )
            }
        }
    }
}
