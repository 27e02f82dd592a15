package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract.UIState

/** Loads complete-season pack releases for the season. */
internal suspend fun Sonarr2SeasonDetailViewModel.searchSeasonPackAction(state: UIState) {
    val result = Sonarr2API.getReleasesForSeason(state.seriesId, state.seasonNumber)
    // Any error yields an empty list with no message. Only full-season releases are kept, e.g. 10
    // releases with 2 full-season ones gives 2.
    val packs = (result as? Result.Success<List<Sonarr2Release>, APIError>)?.data
        ?.filter { it.fullSeason }
        ?: emptyList()
    // Loading is cleared whether the request succeeded or failed.
    setStateOnMain { seasonPackReleases(packs, it) }
}

private fun seasonPackReleases(packs: List<Sonarr2Release>, state: UIState): UIState =
    state.copy(seasonPackReleases = packs, seasonPackLoading = false)
