/*
 * Starts the server's missing-movies search command, clears the in-progress flag, then shows a
 * message saying whether the command started.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

/** Search all missing. */
internal suspend fun Radarr2ViewModel.searchAllMissing() {
    val result = Radarr2API.executeCommand("MissingMoviesSearch")
    // Cleared on success and on error alike.
    setStateOnMain { it.copy(
        isSearchingAllMissing = false
    ) }
    setEffect {
        when (result) {
            is Result.Success -> Contract.Effect.ShowMessage("Search all missing started")
            is Result.Error -> Contract.Effect.ShowMessage("Couldn't start search. Try again.")
        }
    }
}
