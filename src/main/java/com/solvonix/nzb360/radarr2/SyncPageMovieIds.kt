/*
 * Copies the movie ids of the shown page into shared Compose state.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal suspend fun syncPageMovieIds(
    isSettledPage: Boolean,
    pageMovies: List<Radarr2Movie>,
    currentPageMovieIds: MutableState<List<Int>>,
) {
    // Unsettled pages change nothing, so the state keeps the previously stored id list.
    if (isSettledPage) {
        currentPageMovieIds.value = pageMovies.map { movie -> movie.id }
    }
}
