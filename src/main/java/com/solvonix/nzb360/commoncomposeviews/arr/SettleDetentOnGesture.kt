/*
 * Animates the sheet's drag state to the given detent, suspending until the animation finishes or
 * is cancelled.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal val SettleDetentOnGesture: suspend (
    AnchoredDraggableState<ArrSearchSheetDetent>,
    ArrSearchSheetDetent,
) -> Unit = { detentState, next ->
    detentState.animateTo(next)
    Unit
}
