package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.HealthResponse
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import retrofit2.Response

/** Health check used to confirm whether the watched-media endpoint is missing. */
internal suspend fun confirmEndpointMissingHealth(): Response<HealthResponse> =
    TracearrAPI.getHealth()
