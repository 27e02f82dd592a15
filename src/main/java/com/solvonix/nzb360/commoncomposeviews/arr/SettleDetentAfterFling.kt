/*
 * Animates the sheet to the detent a fling picked, suspending until the animation ends.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun AnchoredDraggableState<ArrSearchSheetDetent>.settleDetentAfterFling(target: ArrSearchSheetDetent) {
    animateTo(target)
}
