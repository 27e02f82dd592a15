/*
 * Launches a coroutine that fetches TMDB recommendations for a show and stores their results as
 * similarShows in the view model state.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tmdb.TMDBHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadSimilarShows(model: TraktShowDetailViewModel, tmdbId: Int) = launch {
    val recommended = TMDBHelpers.GetRecommendedShows(tmdbId)
    // A null response becomes an empty list, which clears any similar shows shown before.
    val similarShows = recommended?.results ?: emptyList()
    model.setStateOnMain { it.copy(similarShows = similarShows) }
}
