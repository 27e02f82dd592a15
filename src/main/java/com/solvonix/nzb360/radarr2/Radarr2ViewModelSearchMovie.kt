/*
 * Runs a Radarr search for one movie and waits for the command to finish. It then checks the
 * movie's history for a grab recorded after the search began. It stores GRABBED or NO_RESULTS for
 * that movie in the UI state. If the command fails, it removes the movie's entry and shows a
 * message instead.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import java.time.Instant

internal suspend fun Radarr2ViewModel.runMovieSearch(movieId: Int) {
    // Grabs recorded from shortly before the search count as its results
    val searchStartedAt = Instant.now().minusSeconds(120)
    // Polls at most 120 times, 1000 ms apart, before returning a result.
    val commandResult = Radarr2API.executeCommandAndAwaitCompletion(
        name = "MoviesSearch",
        movieIds = listOf(movieId),
        maxAttempts = 120,
        pollDelayMs = 1000L
    )

    if (commandResult is Result.Error) {
        setStateOnMain { it.withoutMovieSearchState(movieId) }
        setEffect { searchFailedEffect() }
        return
    }

    // A failed history fetch counts as no grab. Entries whose date fails to parse are skipped
    // rather than thrown.
    val grabbed = when (val result = Radarr2API.getMovieHistory(movieId)) {
        is Result.Success -> result.data.any { item ->
            item.eventType.equals("grabbed", ignoreCase = true) &&
                runCatching { java.time.Instant.parse(item.date) }
                    .getOrNull()
                    ?.isAfter(searchStartedAt) == true
        }
        is Result.Error -> false
    }

    val finalSearchState = if (grabbed) {
        MovieSearchState.GRABBED
    } else {
        MovieSearchState.NO_RESULTS
    }
    setStateOnMain { it.withMovieSearchState(movieId, finalSearchState) }
    // Only a grab triggers a queue reload, after the final state is already set.
    if (grabbed) fetchQueueAndUpdateState()
}

private fun Contract.UIState.withMovieSearchState(
    movieId: Int,
    state: MovieSearchState,
): Contract.UIState =
    copy(movieSearchStates = movieSearchStates + (movieId to state))

private fun Contract.UIState.withoutMovieSearchState(movieId: Int): Contract.UIState =
    copy(movieSearchStates = movieSearchStates - movieId)

private fun searchFailedEffect(): Contract.Effect =
    Contract.Effect.ShowMessage("Couldn't start the search. Try again.")
