/*
 * Starts a search for a whole series, then clears the searching flag and sends a message effect
 * whether the call succeeded or failed.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal fun clearSearching(state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
    state.copy(isSearching = false)

internal fun createSearchEffect(result: Result<*, *>): Sonarr2SeriesDetailContract.Effect = when (result) {
    is Result.Success -> Sonarr2SeriesDetailContract.Effect.ShowMessage("Search started")
    is Result.Error -> Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't start search. Try again.")
}

internal suspend fun Sonarr2SeriesDetailViewModel.searchSeries(series: Sonarr2Series) {
    val result = Sonarr2API.searchForSeries(series.id)
    // This runs for both outcomes, so the searching flag is dropped once a result comes back, and
    // the result decides only the message text.
    setStateOnMain { clearSearching(this) }
    setEffect { createSearchEffect(result) }
}
