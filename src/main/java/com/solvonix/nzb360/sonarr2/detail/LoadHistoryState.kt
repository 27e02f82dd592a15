/*
 * Loads a series' history from Sonarr2API, orders it with newestFirst, turns each item into an
 * ArrHistoryEntry labelled from episodeLabels, and stores the list in UI state.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal object LoadHistoryState {

    fun applyHistory(
        entries: List<ArrHistoryEntry>,
        state: Sonarr2SeriesDetailContract.UIState
    ): Sonarr2SeriesDetailContract.UIState =
        state.copy(history = entries)

    suspend fun execute(model: Sonarr2SeriesDetailViewModel, seriesId: Int) {
        val result = Sonarr2API.getSeriesHistory(seriesId)
        // A failed result or a null payload leaves history untouched, but an empty list still
        // replaces it.
        if (result is Result.Success) {
            result.data?.let { items ->
                val entries = items.newestFirst()
                    .map { it.toArrHistoryEntry(model.episodeLabels[it.episodeId]) }
                model.setStateOnMain { applyHistory(entries, this) }
            }
        }
    }
}
