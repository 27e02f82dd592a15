package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI

import retrofit2.Response

/** Fetches the Tracearr stats for the movie with the given TMDB id. */
private suspend fun statsDeferred(
    tmdbId: Int,
): Response<MediaStatsResponseV2> = TracearrAPI.getMovieStats(tmdbId)
