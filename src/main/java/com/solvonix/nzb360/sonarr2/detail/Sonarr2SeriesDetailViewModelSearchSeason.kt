/*
 * Starts an automatic search for one season of a series and shows a success or error notification
 * in the UI state. The API result carries no data, so only whether it succeeded matters.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal fun applySearchSeasonResult(
    result: Result<Unit, APIError>,
    model: Sonarr2SeriesDetailViewModel,
    seasonNumber: Int,
    state: Sonarr2SeriesDetailContract.UIState
): Sonarr2SeriesDetailContract.UIState {
    val msg = when (result) {
        is Result.Success -> Nzb360NotificationItem.showSuccessMessage("Automatic search started for ${model.seasonLabel(seasonNumber)}")
        is Result.Error -> Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again.")
    }
    return state.copy(notification = msg)
}

internal suspend fun Sonarr2SeriesDetailViewModel.searchSeason(series: Sonarr2Series, seasonNumber: Int) {
    val result = Sonarr2API.searchSeason(series.id, seasonNumber)
    setStateOnMain { applySearchSeasonResult(result, this@searchSeason, seasonNumber, this) }
}
