package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.trakt.TraktShowDetailContract.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * After 5s, clears the rating loading flag if the parallel [LoadImdbRatingLookup] is still running.
 */
internal class LoadImdbRatingFromSonarr(
    private val lookup: Job,
    private val viewModel: TraktShowDetailViewModel,
) {
    suspend fun run() {
        delay(5_000)
        // A finished lookup has already cleared the flag in its finally block. The lookup is not
        // cancelled here, so it may still set a rating later.
        if (lookup.isActive) {
            viewModel.setState { resetImdbRating(it) }
        }
    }

    companion object {
        fun resetImdbRating(state: UiState): UiState = state.copy(isLoadingImdbRating = false)
    }
}
