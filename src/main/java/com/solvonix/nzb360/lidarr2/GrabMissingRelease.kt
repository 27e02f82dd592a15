/*
 * Asks the server to grab a release, then updates the missing-release state on the main thread and
 * emits a message telling whether it worked.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

suspend fun Lidarr2ViewModel.grabMissingRelease(guid: String, indexerId: Int, grabbedAlbumId: Int?) {
    val result = Lidarr2API.grabRelease(guid, indexerId)
    setStateOnMain { stateAfterReleaseGrab(result, guid, grabbedAlbumId, it) }
    setEffect { releaseGrabEffect(result) }
}

/**
 * The sheet closes whatever the outcome. Only a success adds the guid to the grabbed set, and only
 * a success with a non-null album id marks that album GRABBED.
 */
private fun stateAfterReleaseGrab(
    result: Result<*, *>,
    guid: String,
    grabbedAlbumId: Int?,
    state: Contract.UIState,
): Contract.UIState = state.copy(
    isMissingReleaseSheetOpen = false,
    missingGrabbedGuids = if (result is Result.Success) state.missingGrabbedGuids + guid else state.missingGrabbedGuids,
    missingSearchStates = if (result is Result.Success && grabbedAlbumId != null)
        state.missingSearchStates + (grabbedAlbumId to AlbumSearchState.GRABBED)
    else state.missingSearchStates,
)

/**
 * The message text depends only on whether the grab succeeded.
 */
private fun releaseGrabEffect(result: Result<*, *>): Contract.Effect = when (result) {
    is Result.Success -> Contract.Effect.ShowMessage("Release sent to download client")
    is Result.Error -> Contract.Effect.ShowMessage("Couldn't grab release. Try again.")
}
