package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

/**
 * Sets the sheet's two anchors, one at the collapsed height and one at the
 * full sheet height.
 */
internal fun AnchoredDraggableState<ArrSubtitleSheetDetent>.setDetentAnchors(collapsedHeightPx: Float, fullHeightPx: Float) {
    // Replaces any earlier anchor set, so both detents follow the latest heights whenever this is
    // called again.
    updateAnchors(
        DraggableAnchors {
            ArrSubtitleSheetDetent.Collapsed at collapsedHeightPx
            ArrSubtitleSheetDetent.Full at fullHeightPx
        },
    )
}
