/*
 * Asks the server to run a missing-episode search, clears the searching flag, and then reports as
 * a message whether the command started.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun Sonarr2ViewModel.searchAllMissing() {
    val result = Sonarr2API.executeCommand("MissingEpisodeSearch")
    // The flag is cleared whatever the result, so a failed command does not leave the search shown
    // as running.
    setStateOnMain { resetState(it) }
    setEffect { toStartedEffect(result) }
}

private fun resetState(state: Contract.UIState): Contract.UIState {
    return state.copy(
        isSearchingAllMissing = false,
    )
}

private fun toStartedEffect(result: Result<Unit, APIError>): Contract.Effect {
    return when (result) {
        is Result.Success -> Contract.Effect.ShowMessage("Search all missing started")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't start search. Try again.")
    }
}
