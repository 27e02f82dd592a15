package com.solvonix.nzb360.trakt

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.tracearr.api.MediaHistoryResponseV2
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.MediaWatchersResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class TraktShowDetailViewModel : BaseViewModel<TraktShowDetailContract.UiState, TraktShowDetailContract.UiEffect, TraktShowDetailContract.UiAction>(
    TraktShowDetailContract.UiState()
) {

    /**
     * Each response is judged on its own, so a failed call only blanks its own part. A failed call
     * or a missing body gives null stats or an empty list. Loading is cleared and ready is set
     * even if all three fail.
     */
    private fun combineResults(
        statsResponse: Response<MediaStatsResponseV2>,
        watchersResponse: Response<MediaWatchersResponseV2>,
        historyResponse: Response<MediaHistoryResponseV2>,
        state: TraktShowDetailContract.UiState
    ) = state.copy(
        watchHistoryLoading = false,
        watchHistoryReady = true,
        watchHistoryStats = if (statsResponse.isSuccessful) statsResponse.body() else null,
        watchHistoryWatchers = if (watchersResponse.isSuccessful) watchersResponse.body()?.watchers ?: emptyList() else emptyList(),
        watchHistoryItems = if (historyResponse.isSuccessful) historyResponse.body()?.data ?: emptyList() else emptyList()
    )

    private fun clearRatingLoading(state: TraktShowDetailContract.UiState) =
        state.copy(ratingLoading = false)

    fun loadTraktRating() {
        val lookup = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setStateOnMain { state -> clearRatingLoading(state) }
            }
        }

        // Stop the rating spinner if the lookup is still running after five seconds
        viewModelScope.launch {
            delay(5000)
            // The lookup clears the spinner itself when it finishes, so the timeout only acts
            // while it is still running.
            if (lookup.isActive) {
                setState { state -> clearRatingLoading(state) }
            }
        }
    }

    fun loadTracearrWatchHistory(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The spinner is shown before any request starts.
            setStateOnMain { state -> state.copy(watchHistoryLoading = true) }
            // The three calls run concurrently inside this scope. If any of them throws, the
            // others are cancelled and no combined state is set.
            coroutineScope {
                val statsDeferred = async { TracearrAPI.getShowStats(tmdbId) }
                val watchersDeferred = async { TracearrAPI.getShowWatchers(tmdbId) }
                val historyDeferred = async { TracearrAPI.getShowHistory(tmdbId) }

                val statsResponse = statsDeferred.await()
                val watchersResponse = watchersDeferred.await()
                val historyResponse = historyDeferred.await()

                setStateOnMain { state -> combineResults(statsResponse, watchersResponse, historyResponse, state) }
            }
        }
    }
}
