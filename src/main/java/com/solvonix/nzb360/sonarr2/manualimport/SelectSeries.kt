package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal suspend fun Sonarr2ManualImportViewModel.selectSeries(series: Sonarr2Series) {
    // A failure is not stored, so a later selection fetches again; unlike openEpisodePicker, isLoadingEpisodes is not
    // touched here.
    val episodes = when (val result = Sonarr2API.getEpisodes(series.id)) {
        is Result.Success -> result.data
        else -> return
    }
    setStateOnMain {
        it.copy(
            episodesBySeriesId = it.episodesBySeriesId.toMutableMap().apply {
                put(series.id, episodes)
            }
        )
    }
}
