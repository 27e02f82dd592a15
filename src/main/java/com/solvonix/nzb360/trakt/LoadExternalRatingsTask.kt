package com.solvonix.nzb360.trakt

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class LoadExternalRatingsTask(private val lookup: Job, private val model: TraktMovieDetailViewModel) {
    suspend fun run() {
        // After 5000 ms, a lookup that already completed or was cancelled is left alone.
        delay(5000)
        // Stop showing the loading state if the lookup is still running after the timeout
        if (lookup.isActive) {
            model.setState { clearRatingsLoading(it) }
        }
    }
    companion object {
        fun clearRatingsLoading(s: TraktMovieDetailContract.UiState) = s.copy(isLoadingExternalRatings = false)
    }
}
