/*
 * Asks the server to restart, clears the restarting flag, then reports the outcome to the user as
 * a one-off message.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

internal suspend fun Radarr2ViewModel.restartRadarr() {
    val result = Radarr2API.restart()
    // Cleared whether or not the restart call succeeded.
    setStateOnMain { it.copy(
        isRestarting = false
    ) }
    setEffect {
        when (result) {
            is Result.Success -> Contract.Effect.ShowMessage("Radarr is restarting")
            is Result.Error -> Contract.Effect.ShowMessage("Couldn't restart Radarr. Try again.")
        }
    }
}
