/*
 * Fetches TMDB reviews for a movie and writes them into the view model state, ending the reviews
 * loading flag.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.tmdb.TMDBHelpers

suspend fun Radarr2MovieDetailViewModel.loadReviews(movie: Radarr2Movie) {
    val result = TMDBHelpers.GetReviews(movie.tmdbId)
    // A null result still counts as loaded and shows an empty list.
    setStateOnMain {
        it.copy(
            isLoadingReviews = false,
            hasLoadedReviews = true,
            reviews = result?.results ?: emptyList()
        )
    }
}
