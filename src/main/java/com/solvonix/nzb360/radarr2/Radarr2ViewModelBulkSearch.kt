/*
 * Extension on Radarr2ViewModel that sends a MoviesSearch command for the given ids and queues a
 * message saying whether the search started; it changes no UI state and triggers no refresh.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

/** Fires a MoviesSearch for the given movies and reports whether it could be started. */
internal suspend fun Radarr2ViewModel.bulkSearch(ids: List<Int>) {
    val result = Radarr2API.executeCommand("MoviesSearch", ids)
    setEffect { searchMessageEffect(result, ids) }
	}

private fun searchMessageEffect(
    result: Result<Unit, APIError>,
    ids: List<Int>,
): Contract.Effect {
    // The when covers Success and Error without an else, and singular text is used only for
    // exactly one id.
    return when (result) {
        is Result.Success -> Contract.Effect.ShowMessage(if (ids.size == 1) "Searching for 1 movie" else "Searching for ${ids.size} movies")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't start the search. Try again.")
    }
}
