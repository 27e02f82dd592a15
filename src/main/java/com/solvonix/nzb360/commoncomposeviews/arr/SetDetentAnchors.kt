/*
 * Replaces the sheet's anchors with two detents at the given pixel positions, Collapsed and Full.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig

internal suspend fun AnchoredDraggableState<ArrSearchSheetDetent>.setDetentAnchors(
    collapsedHeightPx: Float,
    fullHeightPx: Float,
) {
    updateAnchors(
        DraggableAnchors {
            fillDetentAnchors(collapsedHeightPx, fullHeightPx)
        }
    )
}

/**
 * Builder step run inside DraggableAnchors, where each at pairs a detent with its position.
 */
private fun DraggableAnchorsConfig<ArrSearchSheetDetent>.fillDetentAnchors(
    collapsedHeightPx: Float,
    fullHeightPx: Float,
) {
    ArrSearchSheetDetent.Collapsed at collapsedHeightPx
    ArrSearchSheetDetent.Full at fullHeightPx
}
