/*
 * Sends a new quality profile id for a movie to Radarr through editMovie. Success shows a
 * notification, and failure restores the passed movie into state before handling the error.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal suspend fun Radarr2MovieDetailViewModel.applyQualityProfile(movie: Radarr2Movie, qualityProfileId: Int) {
    when (val result = Radarr2API.editMovie(movie.id, qualityProfileId = qualityProfileId)) {
        is Result.Success -> {
            setStateOnMain { withSuccessMessage() }
        }
        is Result.Error -> {
            // Only the movie field is copied, so other UI fields stay as they were.
            setStateOnMain { resetWithMovie(movie) }
            handleError(result.error)
        }
    }
}

private fun Radarr2MovieDetailContract.UiState.resetWithMovie(movie: Radarr2Movie) = copy(movie = movie)

/**
 * This notification text is specific to this file.
 */
private fun Radarr2MovieDetailContract.UiState.withSuccessMessage() =
    copy(notification = Nzb360NotificationItem.showSuccessMessage("Quality Profile Updated"))
