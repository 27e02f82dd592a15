/*
 * Fetches a movie's releases from the Radarr API. On success it stores them, sorted by the state's
 * chosen key and direction, and clears the releases loading flag in the same update.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Release

// On failure the loading flag is reset before the error is reported.
suspend fun Radarr2MovieDetailViewModel.loadReleases(movieId: Int) {
    when (val result = Radarr2API.getReleases(movieId)) {
        is Result.Success -> setStateOnMain { AppDetailUiState -> copyWithReleases(this@loadReleases, result, AppDetailUiState) }
        is Result.Error -> {
            setStateOnMain { AppDetailUiState -> finishReleasesLoading(AppDetailUiState) }
            handleError(result.error)
        }
    }
}

/**
 * The sort key and direction come from the state handed to the update, so the order follows the
 * sort settings held when the main-thread write runs.
 */
private fun copyWithReleases(
    model: Radarr2MovieDetailViewModel,
    success: Result.Success<List<Radarr2Release>, APIError>,
    state: Radarr2MovieDetailContract.UiState,
): Radarr2MovieDetailContract.UiState =
    state.copy(
        releases = model.sortReleases(success.data, state.releaseSort, state.releaseSortAscending),
        isLoadingReleases = false,
    )

/**
 * Clears only the flag, so releases from an earlier successful load stay in state.
 */
private fun finishReleasesLoading(state: Radarr2MovieDetailContract.UiState): Radarr2MovieDetailContract.UiState =
    state.copy(isLoadingReleases = false)
