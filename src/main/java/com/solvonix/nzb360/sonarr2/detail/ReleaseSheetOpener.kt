package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release

/**
 * Activity-sheet "Search" button handler — fetches releases for the tapped
 * episode and surfaces them through the UI state's manual search releases.
 * A failed fetch yields an empty list.
 */
internal class ReleaseSheetOpener(
    private val episode: Sonarr2Episode,
    private val viewModel: Sonarr2SeasonDetailViewModel,
) {
    suspend operator fun invoke() {
        val result = Sonarr2API.getReleasesForEpisode(episode.id)
        // Both a failed fetch and null data become an empty list, indistinguishable from no
        // releases found.
        val releases = if (result is Result.Success) result.data ?: emptyList() else emptyList()
        viewModel.setStateOnMain {
            reduceReleases(releases, it)
        }
    }

    companion object {
        /**
         * isManualSearchLoading is cleared on every outcome, so the spinner never stays on after a
         * fetch.
         */
        fun reduceReleases(
            releases: List<Sonarr2Release>,
            state: Sonarr2SeasonDetailContract.UIState,
        ): Sonarr2SeasonDetailContract.UIState =
            state.copy(releases = releases, releaseSheetIsLoading = false)
    }
}
