/*
 * Fetches TMDB recommendations for a movie and stores them in the detail UI state, with no error
 * branch.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Movie
import com.uwetrottmann.tmdb2.entities.BaseMovie

suspend fun Radarr2MovieDetailViewModel.loadRecommendedMovies(tmdbId: Int) {
    // A null response or null results become an empty list, so state is still written and old
    // recommendations are cleared.
    val movies = TMDBHelpers.GetRecommendedMovies(tmdbId)?.results.orEmpty()
    setStateOnMain { AppDetailUiState -> copyWithRecommendedMovies(movies, AppDetailUiState) }
}

private fun copyWithRecommendedMovies(
    list: List<BaseMovie>,
    state: Radarr2MovieDetailContract.UiState,
): Radarr2MovieDetailContract.UiState =
    state.copy(recommendedMovies = list)
