/*
 * Renders one lazy-list episode row by index, deriving its queued, selected and expanded flags
 * from the shared UI state and wrapping each row action as an event sent to onEvent.
 */
package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

class Sonarr2SeasonDetailEpisodeItem(
    private val items: List<Sonarr2Episode>,
    private val uiState: Sonarr2SeasonDetailContract.UIState,
    private val onEvent: (Sonarr2SeasonDetailContract.Event) -> Unit,
) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Index must lie within items; an out-of-range index throws.
        val episode = items[index]
        val isQueued = episode.id in uiState.queuedEpisodeIds
        val isSelected = episode.id in uiState.selectedEpisodeIds
        // Expanded only when the single stored expandedEpisodeId equals this episode's id.
        val isExpanded = uiState.expandedEpisodeId == episode.id
        // Search, expand and select events carry only the id; the others carry the whole episode.
        EpisodeRow(
            episode = episode,
            isQueued = isQueued,
            isSelected = isSelected,
            isExpanded = isExpanded,
            uiState = uiState,
            onEvent = onEvent,
            onToggleMonitored = { onEvent(Sonarr2SeasonDetailContract.Event.ToggleEpisodeMonitored(episode)) },
            onOpenRelease = { onEvent(Sonarr2SeasonDetailContract.Event.OpenReleaseSheet(episode)) },
            onSearch = { onEvent(Sonarr2SeasonDetailContract.Event.SearchEpisode(episode.id)) },
            onDeleteFile = { onEvent(Sonarr2SeasonDetailContract.Event.DeleteEpisodeFile(episode)) },
            onToggleExpanded = { onEvent(Sonarr2SeasonDetailContract.Event.ToggleExpanded(episode.id)) },
            onToggleSelected = { onEvent(Sonarr2SeasonDetailContract.Event.ToggleEpisodeSelected(episode.id)) },
        )
    }
}
