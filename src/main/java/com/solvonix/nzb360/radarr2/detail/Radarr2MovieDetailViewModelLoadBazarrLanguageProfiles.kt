/*
 * Loads Bazarr language profiles into the movie detail state, clearing the loading flag whichever
 * way the request ends.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.Profile
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2BazarrAPI

private fun Result.Success<List<Profile>, APIError>.applyLanguageProfiles(
    s: Radarr2MovieDetailContract.UiState,
) = s.copy(
    bazarrLanguageProfiles = data,
    isLoadingLanguages = false,
)

/**
 * The error path only clears the loading flag and keeps any profiles already stored, so the flag
 * never stays set after a failed fetch.
 */
private fun Radarr2MovieDetailContract.UiState.resetLanguageProfiles() = copy(
    isLoadingLanguages = false,
)

internal suspend fun Radarr2MovieDetailViewModel.loadBazarrLanguageProfiles() {
    when (val result = Radarr2BazarrAPI.INSTANCE.getLanguageProfiles()) {
        is Result.Success -> setStateOnMain { result.applyLanguageProfiles(it) }
        is Result.Error -> setStateOnMain { it.resetLanguageProfiles() }
    }
}
