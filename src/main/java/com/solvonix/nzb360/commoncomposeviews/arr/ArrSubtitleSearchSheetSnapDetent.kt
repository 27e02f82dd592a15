/*
 * Animates the sheet to a requested detent, suspending until the animation ends.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun AnchoredDraggableState<ArrSubtitleSheetDetent>.animateToDetent(targetDetent: ArrSubtitleSheetDetent) {
    animateTo(targetDetent)
}
