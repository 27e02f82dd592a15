package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem

/**
 * Episode grab + import history. Fetched on demand from
 * [Sonarr2SeasonDetailViewModel.loadEpisodeHistory] and grouped by episode
 * id before it is written into the UI state.
 *
 * History-marked-failed writes live in their own component
 * ([HistoryFailedMarker]); this class is read-only.
 */
internal class EpisodeHistoryLoader(
    private val seriesId: Int,
    private val seasonNumber: Int,
    private val viewModel: Sonarr2SeasonDetailViewModel,
) {
    suspend operator fun invoke() {
        val result = Sonarr2API.getSeriesHistory(seriesId, seasonNumber)
        // A failed fetch or null data returns without touching state, so any earlier
        // episodeHistoryMap stays in place.
        if (result is Result.Success) {
            val items = result.data ?: return
            // Newest entries first, then bucketed per episode.
            val grouped: Map<Int, List<ArrHistoryEntry>> = items
                .newestFirst()
                .groupBy { it.episodeId }
                .mapValues { (_, list) -> list.map { it.toArrHistoryEntry() } }
            // groupBy keeps source order within each group, so every episode's list stays
            // newest-first. Episodes with no history get no key.
            viewModel.setStateOnMain { it.copy(historyByEpisode = grouped) }
        }
    }
}
