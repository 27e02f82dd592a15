/*
 * Fetches Bazarr manual subtitle search results for one episode entry and puts them into the
 * subtitle sheet state. Success stores the items and ends loading. An error only ends loading,
 * which leaves any earlier items in place, and passes the error to the shared Bazarr handler.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.bazarrapi.EpisodeItem
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2BazarrAPI
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract.UIState

/** Opens the subtitle manual search sheet for one Bazarr episode slot. */
internal suspend fun Sonarr2SeasonDetailViewModel.showSubtitleSearchStarted(episodeId: Int, bazarrItem: EpisodeItem) {
    // The series id is read from the current view state at call time rather than passed in.
    when (val result = Sonarr2BazarrAPI.getManualSearchResults(viewState.value.seriesId, bazarrItem)) {
        is Result.Success -> setStateOnMain { successSearchResults(result, it) }
        is Result.Error -> {
            setStateOnMain { stopSearchLoading(it) }
            handleBazarrError(result.error)
        }
    }
}

private fun successSearchResults(result: Result.Success<List<ManualEpisodeSearchItem>, APIError>, state: UIState): UIState =
    state.copy(subtitleSheetManualItems = result.data, subtitleSheetLoading = false)

private fun stopSearchLoading(state: UIState): UIState =
    state.copy(subtitleSheetLoading = false)
