package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2SystemStatus

/** System status of the server. */
internal suspend fun statusDeferred(): Result<Radarr2SystemStatus, APIError> =
    Radarr2API.getStatus()
