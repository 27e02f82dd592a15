/*
 * Loads a movie's file details from the Radarr API and, on success, stores one of them in the
 * detail UI state on the main thread.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2MovieFileDetail

internal suspend fun Radarr2MovieDetailViewModel.loadMovieFile(movieId: Int) {
    when (val result = Radarr2API.getMovieFiles(movieId)) {
        is Result.Success -> setStateOnMain { copyWithMovieFile(result, it) }
        is Result.Error -> { /* errors are ignored */ }
    }
}

private fun copyWithMovieFile(
    success: Result.Success<List<Radarr2MovieFileDetail>, APIError>,
    state: Radarr2MovieDetailContract.UiState,
): Radarr2MovieDetailContract.UiState {
    // Only the first returned file is kept, and an empty list stores null, clearing any earlier
    // detail.
    val file = success.data.firstOrNull()
    return state.copy(movieFileDetail = file)
}
