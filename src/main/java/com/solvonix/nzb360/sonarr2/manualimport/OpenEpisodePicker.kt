/*
 * Caches one series' episodes in episodesBySeriesId and clears isLoadingEpisodes.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun Sonarr2ManualImportViewModel.openEpisodePicker(seriesId: Int) {
    // Any failure yields an empty list, which is still cached and replaces earlier episodes for
    // that series.
    val episodes = when (val result = Sonarr2API.getEpisodes(seriesId)) {
        is Result.Success -> result.data
        else -> emptyList()
    }
    setStateOnMain {
        it.copy(
            episodesBySeriesId = it.episodesBySeriesId.toMutableMap().apply {
                put(seriesId, episodes)
            },
            isLoadingEpisodes = false
        )
    }
}
