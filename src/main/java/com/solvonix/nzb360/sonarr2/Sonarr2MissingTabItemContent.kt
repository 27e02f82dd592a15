/*
 * Draws one row of the missing-episodes list as a group card. It reads expansion and search state
 * from the shared UI state, and turns card callbacks into contract events or navigation callbacks
 * that carry the series id.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class Sonarr2MissingTabItemContent(
    private val items: List<Any?>,
    private val uiState: Contract.UIState,
    private val onEvent: (Contract.Event) -> Unit,
    private val onSeriesClick: (Int) -> Unit,
    private val onMissingEpisodeClick: (Int, Int, Int) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every item at index must be a Sonarr2MissingGroup, or this cast throws.
        val group = items[index] as Sonarr2MissingGroup
        // The card is expanded when its series id is in the expanded set.
        val expanded = group.series.id in uiState.expandedMissingSeriesIds
        Sonarr2MissingGroupCard(
            group,
            expanded,
            uiState.missingSearchStates,
            { onEvent(Contract.Event.ToggleMissingSeriesExpanded(group.series.id)) },
            { onSeriesClick(group.series.id) },
            { episodeId -> onEvent(Contract.Event.SearchMissingEpisode(episodeId)) },
            { episodeId -> onEvent(Contract.Event.OpenMissingReleaseSheet(episodeId)) },
            { seasonNumber, episodeNumber ->
                onMissingEpisodeClick(group.series.id, seasonNumber, episodeNumber)
            },
        )
    }
}
