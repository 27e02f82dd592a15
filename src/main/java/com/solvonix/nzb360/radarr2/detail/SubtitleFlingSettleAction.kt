/*
 * Suspends while it animates the sheet's anchored drag state to the fling target detent given at
 * construction, so it has to be called from a coroutine.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal class SubtitleFlingSettleAction(
    private val detentState: AnchoredDraggableState<SubtitleSheetDetent>,
    private val target: SubtitleSheetDetent,
) {
    suspend operator fun invoke() {
        detentState.animateTo(target)
    }
}
