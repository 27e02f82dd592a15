package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/**
 * Fetches the releases for the given episode into the release picker.
 * A failed fetch shows an empty list.
 */
internal suspend fun Sonarr2ViewModel.openMissingReleaseSheet(episodeId: Int) {
    // pickerReleases is replaced even on failure, so releases from a previously opened episode
    // never linger.
    val releases = Sonarr2API.getReleasesForEpisode(episodeId)
        .let { (it as? Result.Success)?.data ?: emptyList() }
    setStateOnMain { copy(missingReleases = releases, isMissingReleasesLoading = false) }
}
