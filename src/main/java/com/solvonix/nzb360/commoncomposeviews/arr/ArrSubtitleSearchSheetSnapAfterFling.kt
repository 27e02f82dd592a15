/*
 * Animates the sheet to the detent that the nested-scroll fling handler chose.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun AnchoredDraggableState<ArrSubtitleSheetDetent>.snapAfterFling(target: ArrSubtitleSheetDetent) {
    animateTo(target)
}
