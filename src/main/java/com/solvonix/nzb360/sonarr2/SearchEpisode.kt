package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import java.time.Instant

/**
 * Replaces any earlier state recorded for the same episode.
 */
internal val EpisodeSearchStateUpdate:
        (Int, EpisodeSearchState) -> (Contract.UIState) -> Contract.UIState = { episodeId, state ->
    { it.copy(missingSearchStates = it.missingSearchStates + (episodeId to state)) }
}

internal val ClearEpisodeSearchState:
        (Int) -> (Contract.UIState) -> Contract.UIState = { episodeId ->
    { it.copy(missingSearchStates = it.missingSearchStates - episodeId) }
}

internal val ShowSearchFailedEffectLambda:
        () -> Contract.Effect = { Contract.Effect.ShowMessage("Couldn't start search. Try again.") }

// Trigger a backend search for one missing episode (EpisodeSearch) then check
// whether a download was actually GRABBED (vs ran with no releases) and record
// the outcome. If the command fails, the episode's search state is cleared and
// a message is shown.
internal suspend fun Sonarr2ViewModel.runEpisodeSearch(episodeId: Int) {
    // Grabs dated up to two minutes before this call still count as this search's result. For
    // example, a call at 10:05:00 sets the cutoff to 10:03:00.
    val submittedAt = Instant.now().minusSeconds(120)
    if (Sonarr2API.executeCommandAndAwaitCompletion(
            "EpisodeSearch",
            maxPolls = 120,
            intervalMs = 1000L,
            episodeIds = listOf(episodeId)
        ) is Result.Error
    ) {
        setStateOnMain { ClearEpisodeSearchState(episodeId)(it) }
        setEffect(ShowSearchFailedEffectLambda)
        return
    }
    // A failed history request, an unparseable date or another episode's entry counts as not
    // grabbed, so the outcome falls back to NO_RESULTS.
    val grabbed = (Sonarr2API.getEpisodeHistory(episodeId) as? Result.Success)?.data.orEmpty()
        .any { h ->
            h.episodeId == episodeId &&
                h.eventType.equals("grabbed", ignoreCase = true) &&
                runCatching { Instant.parse(h.date) }.getOrNull()?.isAfter(submittedAt) == true
        }
    val outcome = if (grabbed) EpisodeSearchState.GRABBED else EpisodeSearchState.NO_RESULTS
    setStateOnMain { EpisodeSearchStateUpdate(episodeId, outcome)(it) }
    if (grabbed) fetchQueueAndUpdateState()   // refresh the queue after a grab
}
