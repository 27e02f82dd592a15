package com.solvonix.nzb360.tracearr.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The endpoints [com.solvonix.nzb360.tracearr.TracearrWatchedTracker] walks: Tracearr's
 * `/api/v2/public/watched-media` (cursor-paged) and `/health`, used to tell a missing endpoint from
 * an unreachable server.
 */
interface TracearrWatchedApi {
    @GET("v1/public/health")
    suspend fun health(): Response<HealthResponse>

    /** [userId] is the personal identity's id; null walks everyone's watches. */
    @GET("v2/public/watched-media")
    suspend fun watchedMedia(
        @Query("media_type") mediaType: String,
        @Query("identity_id") userId: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int,
    ): Response<WatchedMediaResponseV2>

    companion object {
        /** A service on TracearrAPI's current connection, so a reloaded address or key is used at once. */
        fun create(): TracearrWatchedApi = TracearrAPI.createService(TracearrWatchedApi::class.java)
    }
}
