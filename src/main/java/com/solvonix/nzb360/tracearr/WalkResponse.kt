/*
 * Fetches one page of up to 500 watched items for an identity, resuming from cursor.
 */
package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.tracearr.api.WatchedMediaResponseV2
import retrofit2.Response

/**
 * Any mediaType other than "show" sends no filter.
 */
internal suspend fun walkResponse(
    mediaType: String,
    identityId: String,
    cursor: String?,
): Response<WatchedMediaResponseV2> =
    // Shows are requested with the "partial" filter.
    TracearrAPI.getWatchedMedia(
        mediaType, identityId, if (mediaType == "show") "partial" else null,
        cursor, 500,
    )
