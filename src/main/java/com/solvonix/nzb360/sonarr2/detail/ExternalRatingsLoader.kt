package com.solvonix.nzb360.sonarr2.detail

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Clears the ratings loading flag when the lookup is still running after five seconds. */
internal class ExternalRatingsLoader(
    private val lookup: Job,
    private val viewModel: Sonarr2SeriesDetailViewModel,
) {
    suspend operator fun invoke() {
        // If this coroutine is cancelled during the wait, the state update below never runs.
        delay(5000)
        // isActive is false once the lookup completes or is cancelled, so only a still-running
        // lookup has its flag cleared.
        if (lookup.isActive) {
            viewModel.setState { state -> clearRatingsLoading(state) }
        }
    }

    companion object {
        /** State update applied when the lookup times out. */
        fun clearRatingsLoading(s: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState = s.copy(
            isLoadingRatings = false,
        )
    }
}
