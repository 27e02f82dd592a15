/*
 * Suspends while it animates the sheet's anchored drag state to the detent fixed at construction,
 * so it must run in a coroutine.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal class SubtitleDetentSettleAction(
    private val detentState: AnchoredDraggableState<SubtitleSheetDetent>,
    private val next: SubtitleSheetDetent,
) {
    suspend operator fun invoke() {
        detentState.animateTo(next)
    }
}
