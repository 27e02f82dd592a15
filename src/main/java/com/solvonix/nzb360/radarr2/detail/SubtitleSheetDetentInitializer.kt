/*
 * Registers the Collapsed and Full detents as drag anchors at the given pixel offsets, replacing
 * any earlier anchors, so drags and animations settle at one of those two positions.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

internal class SubtitleSheetDetentInitializer(
    private val detentState: AnchoredDraggableState<SubtitleSheetDetent>,
    private val collapsedHeightPx: Float,
    private val fullHeightPx: Float,
) {
    suspend operator fun invoke() {
        detentState.updateAnchors(DraggableAnchors {
            SubtitleSheetDetent.Collapsed at collapsedHeightPx
            SubtitleSheetDetent.Full at fullHeightPx
        })
    }
}
