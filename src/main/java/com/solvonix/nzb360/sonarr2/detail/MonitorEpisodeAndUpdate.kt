/*
 * Asks Sonarr2API to set one episode as monitored and reports the result in view state.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

/**
 * The caller passes a snapshot of the episode list so that a failed request can restore it.
 */
internal suspend fun Sonarr2SeriesDetailViewModel.monitorEpisodeAndUpdate(
    episodeId: Int,
    originalEpisodes: List<Sonarr2Episode>,
) {
    val updated = Sonarr2API.setEpisodesMonitored(listOf(episodeId), true)
    setStateOnMain { state ->
        when (updated) {
            is Result.Success -> {
                // On success the episodes already in state are kept, and only a message naming the
                // episode through episodeCode is added.
                state.copy(
                    notification = Nzb360NotificationItem.showSuccessMessage("Monitoring ${episodeCode(episodeId)}"),
                )
            }
            is Result.Error -> {
                // Restoring originalEpisodes undoes any change made to episodes in state since the
                // snapshot was taken.
                state.copy(
                    episodes = originalEpisodes,
                    notification = Nzb360NotificationItem.showErrorMessage("Couldn't monitor episode. Try again."),
                )
            }
        }
    }
}
