package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/**
 * Always sets the flag to false, whatever its prior value.
 */
internal val LibraryUpdatingLambda:
        (Contract.UIState) -> Contract.UIState = { it.copy(isUpdatingLibrary = false) }

internal val LibraryUpdateResultEffectLambda:
        (Result<*, *>) -> Contract.Effect = { result ->
    when (result) {
        is Result.Success -> Contract.Effect.ShowMessage("Library update started")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't update library. Try again.")
    }
}

// Fires Sonarr's RefreshSeries command.
internal suspend fun Sonarr2ViewModel.runLibraryUpdate() {
    val result = Sonarr2API.executeCommand(name = "RefreshSeries")
    // Clears the updating flag whether the command succeeded or failed. The message below then
    // reports which.
    setStateOnMain(LibraryUpdatingLambda)
    setEffect { LibraryUpdateResultEffectLambda(result) }
}
