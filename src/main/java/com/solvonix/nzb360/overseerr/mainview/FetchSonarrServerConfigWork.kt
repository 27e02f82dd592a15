/*
 * Fetches the Sonarr server config for the given server id and stores it in UI state. Errors go to
 * the shared handleError and leave the state untouched here.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.ServerConfig

internal suspend fun OverseerrMainViewModel.fetchSonarrServerConfigWork(serverId: Int?) {
    when (val result = OverseerrAPI.getSonarrServerConfig(serverId = serverId)) {
        is Result.Error -> { handleError(result.error) }
        is Result.Success -> {
            setStateOnMain { applyServerConfig(result, it) }
        }
    }
}

/**
 * A successful call that returns null still overwrites any earlier serverConfig with null.
 */
private fun applyServerConfig(result: Result.Success<ServerConfig?, APIError>, state: Contract.UIState): Contract.UIState {
    return state.copy(
        serverConfig = result.data
    )
}
