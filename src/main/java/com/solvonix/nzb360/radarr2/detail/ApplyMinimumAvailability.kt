/*
 * Sends a new minimum availability for a movie to Radarr through editMovie and updates the detail
 * state. On success it shows a notification; on failure it puts the passed movie back into state
 * and then passes the error to handleError.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal suspend fun Radarr2MovieDetailViewModel.applyMinimumAvailability(movie: Radarr2Movie, value: String) {
    when (val result = Radarr2API.editMovie(movie.id, minimumAvailability = value)) {
        is Result.Success -> {
            setStateOnMain { withSuccessMessage() }
        }
        is Result.Error -> {
            // Only the movie field is replaced, so any notification or flag already in state keeps
            // its value.
            setStateOnMain { resetWithMovie(movie) }
            handleError(result.error)
        }
    }
}

private fun Radarr2MovieDetailContract.UiState.withSuccessMessage() =
    copy(notification = Nzb360NotificationItem.showSuccessMessage("Minimum Availability Updated"))

private fun Radarr2MovieDetailContract.UiState.resetWithMovie(movie: Radarr2Movie) = copy(movie = movie)
