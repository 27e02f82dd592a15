/*
 * Drives the Tracearr section of the movie detail screen. It flags loading, runs three lookups
 * concurrently inside a coroutine scope, logs each non-success response, then passes all three to
 * the state reducer in one update.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.universal_logging.ULogger
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Loads Tracearr stats, watchers and history in parallel and logs each failed endpoint.
internal suspend fun Radarr2MovieDetailViewModel.loadTracearrWatchHistory(tmdbId: Int) {
    setStateOnMain { it.resetTracearrHistory() }
    // coroutineScope waits for all three async calls. If one throws, the others are cancelled and
    // the exception propagates, so the final state update is skipped.
    coroutineScope {
        val statsDeferred = async { fetchMediaStats(tmdbId) }
        val watchersDeferred = async { fetchMediaWatchers(tmdbId) }
        val historyDeferred = async { fetchMediaHistory(tmdbId) }
        val statsResponse = statsDeferred.await()
        val watchersResponse = watchersDeferred.await()
        val historyResponse = historyDeferred.await()
        listOf(
            "stats" to statsResponse,
            "watchers" to watchersResponse,
            "history" to historyResponse,
        ).forEach { (endpoint, response) ->
            if (!response.isSuccessful) {
                // A response outside 2xx is logged with its code and error body, e.g. "Movie
                // watchers lookup failed for tmdbId=603: 404 …".
                ULogger.add(UniversalLoggingItem.ServiceType.Tracearr,
                    "Movie $endpoint lookup failed for tmdbId=$tmdbId: ${response.code()} ${response.errorBody()?.string()}",
                    UniversalLoggingItem.Severity.Error)
            }
        }
        // A single update carries all three results, so the screen never holds a partial set.
        setStateOnMain { it.withTracearrHistory(statsResponse, watchersResponse, historyResponse) }
    }
}

// The three Tracearr lookups of a movie, by its TMDB id.
private suspend fun fetchMediaStats(tmdbId: Int) = TracearrAPI.getMovieStats(tmdbId)

private suspend fun fetchMediaWatchers(tmdbId: Int) = TracearrAPI.getMovieWatchers(tmdbId)

private suspend fun fetchMediaHistory(tmdbId: Int) = TracearrAPI.getMovieHistory(tmdbId)
