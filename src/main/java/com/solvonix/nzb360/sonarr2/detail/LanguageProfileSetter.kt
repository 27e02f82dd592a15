/*
 * Saves a Bazarr language profile for a series and updates the season screen's state to match. On
 * success it shows a success message, closes the dialog and clears the saving flag, then reloads
 * Bazarr data. On failure it only clears the saving flag and passes the error to the shared Bazarr
 * error handler.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2BazarrAPI
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract.UIState

/** Saves a Bazarr language profile assignment and reloads Bazarr-derived season state. */
internal suspend fun Sonarr2SeasonDetailViewModel.setLanguageProfileAction(seriesId: Int, profileId: Int) {
    when (val result = Sonarr2BazarrAPI.setLanguageProfile(seriesId, profileId)) {
        is Result.Success -> {
            setStateOnMain { languageProfileUpdated(it) }
            // The reload runs only after a successful save, so a failed save never triggers it.
            loadBazarrInfo(seriesId)
        }
        is Result.Error -> {
            setStateOnMain { languageProfileFailed(it) }
            handleBazarrError(result.error)
        }
    }
}

private fun languageProfileUpdated(state: UIState): UIState =
    state.copy(
        notification = Nzb360NotificationItem.showSuccessMessage("Language Profile Updated"),
        showLanguageProfileDialog = false,
        isSavingLanguageProfile = false,
    )

/**
 * showLanguageProfileDialog is left unchanged, so after a failure the dialog stays in whatever
 * state it was in.
 */
private fun languageProfileFailed(state: UIState): UIState =
    state.copy(isSavingLanguageProfile = false)
