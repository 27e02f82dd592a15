package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

/**
 * Extension function for restarting Lidarr and reporting the result.
 */
suspend fun Lidarr2ViewModel.restartLidarrAndReport() {
    // The loading flag is cleared only after this call returns, whatever its outcome.
    val result = Lidarr2API.restart()
    setStateOnMain { resetUiState() }
    setEffect { result.toRestartEffect() }
}

// Copies the state with a single flag cleared before the restart result is reported.
private fun Contract.UIState.resetUiState(): Contract.UIState = copy(isLoading = false)

/**
 * Reads only which branch the result is; the payload and error detail are dropped.
 */
private fun Result<*, *>.toRestartEffect(): Contract.Effect =
    when (this) {
        is Result.Success -> Contract.Effect.ShowMessage("Lidarr is restarting")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't restart Lidarr. Try again.")
    }
