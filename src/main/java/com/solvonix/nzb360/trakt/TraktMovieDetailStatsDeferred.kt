/*
 * Passes a TMDB movie id to TracearrAPI.getMovieStats and returns its Retrofit response without
 * checking it.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import retrofit2.Response

suspend fun fetchMovieStats(
    tmdbId: Int
): Response<MediaStatsResponseV2> {
    return TracearrAPI.getMovieStats(tmdbId)
}
