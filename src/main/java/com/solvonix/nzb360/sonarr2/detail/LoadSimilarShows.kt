/*
 * Fetches TMDB recommendations for a series in the view model's scope and stores them as its
 * similar shows.
 */
package com.solvonix.nzb360.sonarr2.detail

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.tmdb.TMDBHelpers
import kotlinx.coroutines.launch

suspend fun Sonarr2SeriesDetailViewModel.loadSimilarShows(tmdbId: Int) {
    viewModelScope.launch {
        val result = TMDBHelpers.GetRecommendedShows(tmdbId)
        // A null result clears the list.
        val similarShows = result?.results ?: emptyList()
        setStateOnMain { it.copy(similarShows = similarShows) }
    }
}
