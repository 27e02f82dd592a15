/*
 * Fetches a movie's Tracearr stats, watchers and history concurrently by TMDB id, then folds all
 * three responses into the UI state in one update. Loading ends and the loaded flag is set even
 * when a response is unsuccessful.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.trakt.TraktMovieDetailContract.UiState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Requests Tracearr stats, watchers and history in parallel and stores the results;
 * failed requests leave the stats empty and the lists empty.
 */
class FetchTracearrWatchHistory(
    private val model: TraktMovieDetailViewModel,
    private val tmdbId: Int
) {
    suspend operator fun invoke() {
        // coroutineScope waits for all three children; if one throws, the others are cancelled and
        // no state update happens.
        coroutineScope {
            val statsDeferred = async { fetchMovieStats(tmdbId) }
            val watchersDeferred = async { fetchMovieWatchers(tmdbId) }
            val historyDeferred = async { fetchMovieHistory(tmdbId) }
            val stats = statsDeferred.await()
            val watchers = watchersDeferred.await()
            val history = historyDeferred.await()

            model.setStateOnMain { state ->
                val statsData = if (stats.isSuccessful) stats.body() else null
                // An unsuccessful or bodiless response becomes an empty list rather than null.
                val watchersList = if (watchers.isSuccessful) watchers.body()?.watchers ?: emptyList() else emptyList()
                val historyList = if (history.isSuccessful) history.body()?.data ?: emptyList() else emptyList()

                state.copy(
                    isLoadingTracearrHistory = false,
                    hasLoadedTracearrHistory = true,
                    tracearrStats = statsData,
                    tracearrWatchers = watchersList,
                    tracearrHistory = historyList
                )
            }
        }
    }
}
