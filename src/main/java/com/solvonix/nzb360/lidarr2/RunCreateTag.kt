/*
 * Creates a tag on the server, then adds it to state on success or emits an error message on
 * failure.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag

internal suspend fun Lidarr2ViewModel.runCreateTag(label: String) {
    // State changes only on success; a failure just emits the message.
    when (val result = Lidarr2API.createTag(label)) {
        is Result.Success -> setStateOnMain { addCreatedTagToState(result, it) }
        is Result.Error -> setEffect { failureEffect() }
    }
}

/**
 * Tags are keyed by id, so a returned id that is already present replaces the old entry.
 */
private fun addCreatedTagToState(
    result: Result.Success<Lidarr2Tag, APIError>,
    state: Contract.UIState,
): Contract.UIState = state.copy(
    tags = state.tags + (result.data.id to result.data),
)

private fun failureEffect(): Contract.Effect =
    Contract.Effect.ShowMessage("Couldn't create tag")
