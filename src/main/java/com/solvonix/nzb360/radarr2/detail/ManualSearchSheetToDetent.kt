/*
 * Animates the manual-search sheet to the next detent, suspending until the animation ends or the
 * calling coroutine is cancelled.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

private suspend fun animateManualSearchSheetToDetent(
    detentState: AnchoredDraggableState<SearchSheetDetent>,
    next: SearchSheetDetent,
) {
    detentState.animateTo(next)
}
