/*
 * Lets a scrolling list drive the anchored search sheet. Vertical scroll deltas are offered to the
 * sheet's drag state: upward ones before the list scrolls, and any leftover after it. A fling with
 * velocity remaining snaps the sheet to a detent, but only if the list was at its top when the
 * gesture began. That top state comes from the flag set by the pointer-input handler.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ListNestedScrollConnection(
    private val detentState: AnchoredDraggableState<ArrSearchSheetDetent>,
    private val coroutineScope: CoroutineScope,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : NestedScrollConnection {

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val delta = available.y
        // Negative y means an upward drag. dispatchRawDelta returns how much the sheet consumed,
        // and negating it puts that amount back in the list's sign.
        if (delta < 0f && source == NestedScrollSource.UserInput) {
            val overflow = detentState.dispatchRawDelta(-delta)
            return Offset(0f, -overflow)
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val delta = available.y
        if (delta != 0f && source == NestedScrollSource.UserInput) {
            val overflow = detentState.dispatchRawDelta(-delta)
            return Offset(0f, -overflow)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y != 0f && wasListAtTopOnGestureStart.value) {
            // Downward velocity collapses the sheet and upward opens it fully; all remaining
            // velocity is reported as consumed.
            val target = if (available.y > 0f) ArrSearchSheetDetent.Collapsed
            else ArrSearchSheetDetent.Full
            coroutineScope.launch {
                detentState.animateTo(target)
                Unit
            }
            return available
        }
        return Velocity.Zero
    }
}
