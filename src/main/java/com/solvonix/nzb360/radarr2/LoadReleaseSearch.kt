package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.detail.sortRadarrReleases

/**
 * Loads the release candidates for `movieId` and stores them, sorted by the
 * search's current sort, in [Contract.UIState.releaseSearch] if that search is
 * still open for the same movie. Shows a message when the load fails.
 */
internal suspend fun loadReleaseSearch(movieId: Int, model: Radarr2ViewModel) {
    val candidates = Radarr2API.getReleases(movieId)
    model.setStateOnMain { state ->
        val search = state.releaseSearch ?: return@setStateOnMain state
        // A load that finishes after the search switched to another movie must not overwrite that
        // movie's candidates.
        if (search.movie.id != movieId) return@setStateOnMain state
        val list = when (candidates) {
            is Result.Success -> candidates.data?.let { sortRadarrReleases(it, search.sort, search.ascending) }
            else -> null
        }
        // A failed load and null data both leave an empty list. searchJustStarted is cleared
        // either way.
        state.copy(
            releaseSearch = search.copy(
                releases = list ?: emptyList(),
                isLoading = false,
            )
        )
    }
    if (candidates is Result.Error) {
        model.setEffect { Contract.Effect.ShowMessage("Couldn't load releases. Try again.") }
    }
}
