/*
 * Sends a new monitored flag for a movie to Radarr. Success changes no state and shows no message.
 * Failure puts the passed movie back into state and passes the error to handleError.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal suspend fun Radarr2MovieDetailViewModel.applyMonitoredToggle(movie: Radarr2Movie, newMonitored: Boolean) {
    when (val result = Radarr2API.editMovie(movie.id, monitored = newMonitored)) {
        is Result.Success -> {
        }
        is Result.Error -> {
            setStateOnMain { resetWithMovie(movie) }
            handleError(result.error)
        }
    }
}

private fun Radarr2MovieDetailContract.UiState.resetWithMovie(movie: Radarr2Movie) = copy(movie = movie)
