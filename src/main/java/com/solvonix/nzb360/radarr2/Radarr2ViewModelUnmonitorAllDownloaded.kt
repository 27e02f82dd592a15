/*
 * Unmonitors, with one bulk edit, every movie in the current state that has a file. It then clears
 * the isUnmonitoringDownloaded flag and shows a success or failure message. With no downloaded
 * movies it skips the API call and reports that instead.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

private suspend fun Radarr2ViewModel.unmonitorAllDownloaded() {
    // Uses the movie list already held in view state, not a fresh server copy.
    val movieIds = viewState.value.movies.filter { it.hasFile }.map { it.id }
    if (movieIds.isEmpty()) {
        setStateOnMain { it.clearUnmonitorFlagsOnEmpty() }
        setEffect { noDownloadedMoviesEffect() }
        return
    }
    val result = Radarr2API.bulkEditMovies(movieIds, monitored = false)
    // Refreshes only on success, and before the flag is cleared.
    if (result is Result.Success) refreshAll(false)
    setStateOnMain { it.clearUnmonitorFlags() }
    setEffect { unmonitorResultEffect(result) }
}

private fun Contract.UIState.clearUnmonitorFlags(): Contract.UIState =
    copy(isUnmonitoringDownloaded = false)

private fun Contract.UIState.clearUnmonitorFlagsOnEmpty(): Contract.UIState =
    copy(isUnmonitoringDownloaded = false)

private fun noDownloadedMoviesEffect(): Contract.Effect =
    Contract.Effect.ShowMessage("No downloaded movies to unmonitor")

private fun unmonitorResultEffect(result: Result<*, *>): Contract.Effect = when (result) {
    is Result.Success -> Contract.Effect.ShowMessage("All downloaded movies were unmonitored")
    is Result.Error -> Contract.Effect.ShowMessage("Couldn't unmonitor downloaded movies. Try again.")
}
