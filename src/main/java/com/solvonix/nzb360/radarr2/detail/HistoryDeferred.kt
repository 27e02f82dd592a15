package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.tracearr.api.MediaHistoryResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI

import retrofit2.Response

/** Fetches the Tracearr watch history for the movie with the given TMDB id. */
private suspend fun historyDeferred(
    tmdbId: Int,
): Response<MediaHistoryResponseV2> = TracearrAPI.getMovieHistory(tmdbId)
