package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/**
 * Only a Success result shows the success message; any other result shows the error message.
 */
suspend fun Sonarr2SeasonDetailViewModel.applySearchResult(state: Sonarr2SeasonDetailContract.UIState) {
    val result = Sonarr2API.searchSeason(state.seriesId, state.seasonNumber)
    setStateOnMain {
        copy(
            notificationItem = if (result is Result.Success) Nzb360NotificationItem.showSuccessMessage("Searching for episodes")
            else Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again.")
        )
    }
}
