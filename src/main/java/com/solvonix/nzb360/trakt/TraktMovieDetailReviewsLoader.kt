/*
 * Fetches TMDB reviews by the movie's tmdb_id into view-model state.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.tmdb.TMDBHelpers

suspend fun loadReviews(
    movie: BaseDashboardMovie,
    viewModel: TraktMovieDetailViewModel
) {
    val reviewsPage = TMDBHelpers.GetReviews(movie.tmdb_id)
    // Loading ends and reviews count as loaded even when the fetch yields null, which gives an
    // empty list.
    viewModel.setStateOnMain { state ->
        state.copy(
            isLoadingReviews = false,
            hasLoadedReviews = true,
            reviews = reviewsPage?.results ?: emptyList()
        )
    }
}
