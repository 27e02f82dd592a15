package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.trakt.TraktMovieDetailContract.UiState
import kotlinx.coroutines.coroutineScope

/**
 * Marks the Tracearr stats as loading, then fetches stats, watchers and history for the movie.
 */
class LoadTracearrWatchHistoryJob(
    private val model: TraktMovieDetailViewModel,
    private val tmdbId: Int
) {
    suspend operator fun invoke() {
        // Set the loading flag before the fetch starts; FetchTracearrWatchHistory clears it once
        // results are stored.
        model.setStateOnMain { applyLoadingState(it) }
        coroutineScope {
            FetchTracearrWatchHistory(model, tmdbId).invoke()
        }
    }

    private fun applyLoadingState(state: UiState): UiState = state.copy(isLoadingTracearrHistory = true)
}
