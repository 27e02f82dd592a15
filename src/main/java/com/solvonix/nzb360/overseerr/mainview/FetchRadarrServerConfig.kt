/*
 * Fetches the Radarr server config for the given id. On success it is stored in serverConfig, and
 * errors go to handleError.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.ServerConfig

internal suspend fun OverseerrMainViewModel.fetchRadarrServerConfig(serverId: Int?) {
    when (val result = OverseerrAPI.getRadarrServerConfig(serverId)) {
        is Result.Success -> setStateOnMain { it.serverConfigState(result) }
        is Result.Error -> handleError(result.error)
    }
}

/**
 * A null data value is stored as is, replacing any earlier config.
 */
private fun Contract.UIState.serverConfigState(
    result: Result.Success<ServerConfig?, APIError>,
): Contract.UIState =
    copy(serverConfig = result.data)
