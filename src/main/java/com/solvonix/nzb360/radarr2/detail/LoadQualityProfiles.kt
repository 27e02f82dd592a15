/*
 * Loads the quality profiles from the Radarr API and, on success, puts them into the detail UI
 * state on the main thread.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile

internal suspend fun Radarr2MovieDetailViewModel.loadQualityProfiles() {
    when (val result = Radarr2API.getQualityProfiles()) {
        is Result.Success -> setStateOnMain { copyWithQualityProfiles(result, it) }
        is Result.Error -> { /* errors are ignored */ }
    }
}

/**
 * Each successful load overwrites the whole profile list instead of merging.
 */
private fun copyWithQualityProfiles(
    success: Result.Success<List<Radarr2QualityProfile>, APIError>,
    state: Radarr2MovieDetailContract.UiState,
): Radarr2MovieDetailContract.UiState =
    state.copy(qualityProfiles = success.data)
