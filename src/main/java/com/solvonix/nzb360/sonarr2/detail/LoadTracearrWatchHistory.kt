/*
 * Fetches a series' Tracearr stats, watchers and history concurrently in the view model's scope
 * and writes all three into the detail state in one update, with loading flags around the work.
 */
package com.solvonix.nzb360.sonarr2.detail

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun Sonarr2SeriesDetailViewModel.fetchTracearrWatchHistory(tmdbId: Int, tvdbId: Int) {
    viewModelScope.launch {
        // Raised first; only the final update below clears it.
        setStateOnMain { it.copy(isLoadingTracearrHistory = true) }
        coroutineScope {
            // The three requests start together, so awaiting them in order below waits for the
            // slowest one, not the sum of all three.
            val statsDeferred = async { TracearrAPI.getShowStats(tmdbId, tvdbId) }
            val watchersDeferred = async { TracearrAPI.getShowWatchers(tmdbId, tvdbId) }
            val historyDeferred = async { TracearrAPI.getShowHistory(tmdbId, tvdbId = tvdbId) }

            val stats = statsDeferred.await()
            val watchers = watchersDeferred.await()
            val history = historyDeferred.await()

            // Failed responses fall back to no stats and empty lists
            setStateOnMain {
                // hasLoadedTracearrHistory becomes true even when every request failed, so it
                // marks a finished attempt, not data found.
                it.copy(
                    tracearrStats = if (stats.isSuccessful) stats.body() else null,
                    tracearrWatchers = if (watchers.isSuccessful) watchers.body()?.watchers ?: emptyList() else emptyList(),
                    tracearrHistory = if (history.isSuccessful) history.body()?.data ?: emptyList() else emptyList(),
                    isLoadingTracearrHistory = false,
                    hasLoadedTracearrHistory = true
                )
            }
        }
    }
}
