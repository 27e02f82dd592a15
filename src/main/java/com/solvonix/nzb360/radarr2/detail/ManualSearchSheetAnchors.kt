/*
 * Rebuilds the manual-search sheet's Collapsed and Full anchors from pixel offsets and hands them
 * to its drag state, which settles only on these two offsets; equal values put both detents at one
 * offset.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

private fun updateManualSearchAnchors(
    detentState: AnchoredDraggableState<SearchSheetDetent>,
    collapsedHeightPx: Float,
    fullHeightPx: Float,
) {
    val anchors =
        DraggableAnchors {
                SearchSheetDetent.Collapsed at collapsedHeightPx
                SearchSheetDetent.Full at fullHeightPx
            }
    // Only the positions that were actually filled in are handed over.
    detentState.updateAnchors(anchors)
}
