package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.tracearr.api.MediaWatchersResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI

import retrofit2.Response

/** Fetches the Tracearr watchers for the movie with the given TMDB id. */
private suspend fun watchersDeferred(
    tmdbId: Int,
): Response<MediaWatchersResponseV2> = TracearrAPI.getMovieWatchers(tmdbId)
