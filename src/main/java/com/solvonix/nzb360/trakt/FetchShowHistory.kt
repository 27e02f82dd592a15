/*
 * Returns Tracearr's raw Retrofit Response for a TMDB id, so callers check its success and body
 * themselves.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tracearr.api.MediaHistoryResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import retrofit2.Response

suspend fun fetchShowHistory(tmdbId: Int): Response<MediaHistoryResponseV2> {
    return TracearrAPI.getShowHistory(tmdbId)
}
