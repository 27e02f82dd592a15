/*
 * Passes a TMDB movie id to TracearrAPI.getMovieWatchers and returns its Retrofit response without
 * checking it.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tracearr.api.MediaWatchersResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import retrofit2.Response

suspend fun fetchMovieWatchers(
    tmdbId: Int
): Response<MediaWatchersResponseV2> {
    return TracearrAPI.getMovieWatchers(tmdbId)
}
