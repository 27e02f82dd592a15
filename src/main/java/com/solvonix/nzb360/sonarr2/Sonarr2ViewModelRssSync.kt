package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/**
 * Asks the server to run an RSS sync, clears the sync flag and reports the
 * outcome as a message.
 */
internal suspend fun Sonarr2ViewModel.rssSync() {
    // The command result is kept until after the flag is reset, so the message always matches this
    // request.
    val result = Sonarr2API.executeCommand("RssSync")
    // The flag is cleared whether the command succeeded or failed.
    setStateOnMain { resetState(it) }
    setEffect { toStartedEffect(result) }
}

private fun resetState(state: Contract.UIState): Contract.UIState {
    return state.copy(
        isSyncingRss = false,
    )
}

private fun toStartedEffect(result: Result<Unit, APIError>): Contract.Effect {
    return when (result) {
        is Result.Success -> Contract.Effect.ShowMessage("RSS sync started")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't start RSS sync. Try again.")
    }
}
