/*
 * Requests a Sonarr restart, then clears isRestarting through setStateOnMain and emits a message
 * effect that says whether the request succeeded.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun restartSonarr(model: Sonarr2ViewModel) {
    val result = Sonarr2API.restart()
    model.setStateOnMain { resetUiState() }
    model.setEffect {
        when (result) {
            is Result.Success -> Contract.Effect.ShowMessage("Sonarr is restarting")
            is Result.Error -> Contract.Effect.ShowMessage("Couldn't restart Sonarr. Try again.")
        }
    }
}

/**
 * Copies the state with only isRestarting set to false.
 */
private fun Contract.UIState.resetUiState() = copy(isRestarting = false)
