/*
 * Shares vertical drags and flings between the manual search list and the sheet's anchored detent
 * state. Upward user scrolls reach the sheet before the list. Whatever user scroll the list leaves
 * over reaches the sheet after it. A leftover fling snaps the sheet to a detent, launched in
 * coroutineScope, only if wasListAtTopOnGestureStart holds for the shared delegate.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ManualSearchSheetNestedScrollConnection(
    private val detentState: AnchoredDraggableState<SearchSheetDetent>,
    private val coroutineScope: CoroutineScope,
    private val wasListAtTopOnGestureStartDelegate: MutableState<Boolean>,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        return if (!(dy >= 0f) && source == NestedScrollSource.UserInput) {
            // The sheet takes the negated delta, and the amount it uses is negated back. For
            // example, dy = -30 with the sheet taking 20 returns (0, -20), which leaves -10 for
            // the list.
            Offset(0f, -detentState.dispatchRawDelta(-dy))
        } else Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val dy = available.y
        return if (dy != 0f && source == NestedScrollSource.UserInput) {
            Offset(0f, -detentState.dispatchRawDelta(-dy))
        } else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        val velocityY = available.y
        return if (velocityY != 0f && wasListAtTopOnGestureStart(wasListAtTopOnGestureStartDelegate)) {
            // A downward fling collapses the sheet, an upward one expands it fully
            val detent = if (velocityY > 0f) SearchSheetDetent.Collapsed else SearchSheetDetent.Full
            coroutineScope.launch {
                detentState.animateTo(detent)
            }
            // All leftover velocity is reported as consumed at once, even while the animation is
            // still running.
            available
        } else Velocity.Zero
    }
}
