/*
 * Fetches Bazarr manual subtitle search results for a movie, using its Radarr id, and stores them
 * in the detail screen state. Both outcomes clear isSearchingSubtitles. On error, any earlier
 * subtitleSearchResults stay as they were, and the error goes to handleError.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2BazarrAPI
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal suspend fun Radarr2MovieDetailViewModel.openSubtitleSearchSheetEffect(movie: Radarr2Movie) {
    when (val result = Radarr2BazarrAPI.INSTANCE.getManualSearchResults(movie.id)) {
        is Result.Success -> setStateOnMain { s -> s.copy(isSearchingSubtitles = false, subtitleSearchResults = result.data) }
        is Result.Error -> {
            setStateOnMain { stopSearchingSubtitles(it) }
            handleError(result.error)
        }
    }
}

// ─── Mappers ───────────────────────────────────────────────────────────

private fun stopSearchingSubtitles(s: Radarr2MovieDetailContract.UiState) = s.copy(
    isSearchingSubtitles = false,
)
