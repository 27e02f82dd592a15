/*
 * Fetches Bazarr subtitle info for a movie by its Radarr id and stores it in the detail screen
 * state on success.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.MovieItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2BazarrAPI

private fun Result.Success<MovieItem, APIError>.applySubtitles(s: Radarr2MovieDetailContract.UiState) =
    s.copy(bazarrMovieItem = data)

internal suspend fun Radarr2MovieDetailViewModel.loadBazarrInfo(radarrId: Int) {
    val result = Radarr2BazarrAPI.INSTANCE.getMovieSubtitles(radarrId)
    // An error changes nothing, so any subtitle item already in state stays there.
    if (result is Result.Success) setStateOnMain { result.applySubtitles(it) }
    else if (result is Result.Error) { /* silent */ }
}
