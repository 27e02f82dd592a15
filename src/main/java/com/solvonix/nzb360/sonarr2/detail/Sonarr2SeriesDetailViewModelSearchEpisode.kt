/*
 * Starts an automatic search for a single episode and reports the outcome as a notification in the
 * UI state, leaving every other field unchanged.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal fun applySearchEpisodeResult(
    result: Result<Unit, APIError>,
    model: Sonarr2SeriesDetailViewModel,
    episodeId: Int,
    state: Sonarr2SeriesDetailContract.UIState
): Sonarr2SeriesDetailContract.UIState {
    val msg = when (result) {
        is Result.Success -> Nzb360NotificationItem.showSuccessMessage("Searching for ${model.episodeCode(episodeId)}")
        is Result.Error -> Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again.")
    }
    return state.copy(notification = msg)
}

internal suspend fun Sonarr2SeriesDetailViewModel.searchEpisode(episodeId: Int) {
    val result = Sonarr2API.searchEpisodes(listOf(episodeId))
    // this@searchEpisode passes the view model so the success text can use its episode code, while
    // the inner `this` is the current state.
    setStateOnMain { applySearchEpisodeResult(result, this@searchEpisode, episodeId, this) }
}
