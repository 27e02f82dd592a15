/*
 * Renders one missing-artist group card per lazy list index, taking its expansion state and click
 * handlers from the shared UI state and callbacks.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import androidx.compose.foundation.lazy.LazyItemScope
internal class MissingGroupItemContent(
    private val items: List<Lidarr2MissingGroup>,
    private val uiState: Contract.UIState,
    private val onEvent: (Contract.Event) -> Unit,
    private val onArtistClick: (Int) -> Unit,
    private val onAlbumClick: (Int) -> Unit,
) {
    @Composable
    fun invoke(
        columnScope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index falls outside items.
        val group = items[index]
        Lidarr2MissingGroupCard(
            group,
            uiState.expandedMissingArtistIds.contains(group.artist.id),
            uiState.missingSearchStates,
            remember(onEvent, group) { ToggleArtistExpandedAction(onEvent, group) },
            remember(onArtistClick, group) { OpenArtistAction(onArtistClick, group) },
            remember(onEvent) { SearchMissingAlbumAction(onEvent) },
            remember(onEvent) { OpenMissingReleaseSheetAction(onEvent) },
            onAlbumClick,
        )
    }
}
