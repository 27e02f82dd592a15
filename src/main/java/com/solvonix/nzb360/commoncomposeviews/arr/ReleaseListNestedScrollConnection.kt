package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes vertical user scrolling of the release list on to the sheet's detent state: upward
 * pre-scroll and any leftover post-scroll move the sheet, and a fling from a gesture that began
 * with the list at the top settles the sheet on a detent.
 */
class ReleaseListNestedScrollConnection(
    private val detentState: AnchoredDraggableState<ArrSearchSheetDetent>,
    private val coroutineScope: CoroutineScope,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : NestedScrollConnection {
    override suspend fun onPreFling(available: Velocity): Velocity = super.onPreFling(available)

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y == 0f) return Velocity.Zero
        // Flings from gestures begun mid-list leave the sheet alone, even if the list reached the
        // top.
        if (!wasListAtTopOnGestureStart.value) return Velocity.Zero
        val target = when {
            // Positive y is a downward fling.
            available.y > 0f -> ArrSearchSheetDetent.Collapsed
            else -> ArrSearchSheetDetent.Full
        }
        coroutineScope.launch {
            detentState.settleDetentAfterFling(target)
        }
        // All leftover velocity is claimed so no outer parent flings as well.
        return available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y >= 0f) return Offset.Zero
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        // The delta's sign flips going into the sheet and back out. For example, available.y -30
        // fully taken by the sheet reports -30.
        val consumed = -detentState.dispatchRawDelta(-available.y)
        return Offset(0f, consumed)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y == 0f) return Offset.Zero
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        // Unlike pre-scroll, leftover movement in either direction drags the sheet.
        val pulled = -detentState.dispatchRawDelta(-available.y)
        return Offset(0f, pulled)
    }
}
