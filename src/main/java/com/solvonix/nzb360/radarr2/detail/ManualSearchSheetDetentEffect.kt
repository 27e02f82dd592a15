package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the detent anchors from the collapsed and full heights and pushes them into the
 * detent state.
 */
internal class ManualSearchSheetDetentEffect(
    private val detentState: AnchoredDraggableState<SearchSheetDetent>,
    private val collapsedHeightPx: Float,
    private val fullHeightPx: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both detents are rebuilt on each run, so a change in either pixel height replaces the
        // old anchors instead of adding to them.
        val anchors = DraggableAnchors {
            SearchSheetDetent.Collapsed at collapsedHeightPx
            SearchSheetDetent.Full at fullHeightPx
        }
        detentState.updateAnchors(anchors)
    }
}
