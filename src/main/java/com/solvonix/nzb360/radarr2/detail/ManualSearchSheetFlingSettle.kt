/*
 * Suspends until the manual-search sheet finishes animating to the given detent; the nested scroll
 * connection launches it after a fling.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun settleManualSearchSheet(
    detentState: AnchoredDraggableState<SearchSheetDetent>,
    target: SearchSheetDetent,
) {
    detentState.animateTo(target)
}
