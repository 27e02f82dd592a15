/*
 * Sends Radarr a RefreshMovie command, clears the isUpdatingLibrary flag whatever the outcome, and
 * shows whether the command was accepted.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

private suspend fun Radarr2ViewModel.updateLibrary() {
    // Does not await completion, so success only means the refresh started.
    val result = Radarr2API.executeCommand("RefreshMovie")
    setStateOnMain { it.clearUpdatingState() }
    setEffect { libraryUpdateEffect(result) }
}

private fun Contract.UIState.clearUpdatingState(): Contract.UIState = copy(isUpdatingLibrary = false)

private fun libraryUpdateEffect(result: Result<*, *>): Contract.Effect = when (result) {
    is Result.Success -> Contract.Effect.ShowMessage("Library update started")
    is Result.Error -> Contract.Effect.ShowMessage("Couldn't update library. Try again.")
}
