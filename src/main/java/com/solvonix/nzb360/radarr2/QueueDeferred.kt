package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2QueueResponse

/** Download queue. */
internal suspend fun queueDeferred(): Result<Radarr2QueueResponse, APIError> =
    Radarr2API.getQueue()
