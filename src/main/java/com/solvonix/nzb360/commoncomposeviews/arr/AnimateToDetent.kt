/*
 * Suspends while the sheet's detent state animates to the given detent, using the library's
 * animateTo.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun AnchoredDraggableState<ArrSearchSheetDetent>.animateToDetent(next: ArrSearchSheetDetent) {
    animateTo(next)
}
