/*
 * Looks up the movie's TMDB videos and stores the key of a YouTube trailer in the state.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.enumerations.VideoType

internal suspend fun Radarr2MovieDetailViewModel.loadTrailer(tmdbId: Int) {
    val response = TMDBHelpers.GetMovieVideos(tmdbId)
    // Picks the first YouTube trailer; no match or no response stores null.
    val key = response?.results?.firstOrNull {
        it.site == "YouTube" && it.type == VideoType.TRAILER
    }?.key
    setStateOnMain { it.withTrailerKey(key) }
}

private fun Radarr2MovieDetailContract.UiState.withTrailerKey(trailerKey: String?) = copy(
    trailerKey = trailerKey,
)
