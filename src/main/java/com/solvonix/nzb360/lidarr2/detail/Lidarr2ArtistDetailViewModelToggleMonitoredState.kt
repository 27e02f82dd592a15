/*
 * Sends an artist's new monitored value through editArtist, resets isTogglingMonitored in state,
 * and returns the API result to the caller.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

private suspend fun Lidarr2ArtistDetailViewModel.toggleMonitoredState(artistId: Int, newMonitored: Boolean): Result<Unit, APIError> {
    // The flag is reset whatever the result, and the caller handles success or error.
    return Lidarr2API
        .editArtist(artistId, newMonitored)
        .also {
            // Clear the in-progress flag once the request has finished
            setStateOnMain { state ->
                state.copy(isTogglingMonitored = false)
            }
        }
}
