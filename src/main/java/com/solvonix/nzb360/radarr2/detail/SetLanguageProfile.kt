/*
 * Assigns a language profile to a movie through the Bazarr API. Success shows a notification,
 * closes the language dialog, clears the busy flag and reloads the movie's Bazarr info. Failure
 * only clears the busy flag and hands the error on.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2BazarrAPI
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal suspend fun Radarr2MovieDetailViewModel.applyLanguageProfile(movie: Radarr2Movie, profileId: Int?) {
    // profileId may be null and is passed through unchanged.
    when (val result = Radarr2BazarrAPI.INSTANCE.setLanguageProfile(movie.id, profileId)) {
        is Result.Success -> {
            setStateOnMain { withSuccessMessage() }
            loadBazarrInfo(movie.id)
        }
        is Result.Error -> {
            // Unlike the Radarr edit paths, failure does not reset the movie and leaves the dialog
            // open.
            setStateOnMain { withLanguageProfileUpdateFinished() }
            handleError(result.error)
        }
    }
}

private fun Radarr2MovieDetailContract.UiState.withLanguageProfileUpdateFinished() =
    copy(isSettingLanguageProfile = false)

private fun Radarr2MovieDetailContract.UiState.withSuccessMessage() = copy(
    notification = Nzb360NotificationItem.showSuccessMessage("Language Profile Updated"),
    showLanguageProfileDialog = false,
    isSettingLanguageProfile = false,
)
