/*
 * Stores TMDB recommended movies for an id in view-model state, or an empty list when none return.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tmdb.TMDBHelpers

suspend fun loadRecommendedMovies(
    viewModel: TraktMovieDetailViewModel,
    tmdbId: Int
) {
    val similar = TMDBHelpers.GetRecommendedMovies(tmdbId)?.results.orEmpty()
    viewModel.setStateOnMain { state ->
        state.copy(recommendedMovies = similar)
    }
}
