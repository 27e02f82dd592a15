/*
 * Passes list drags into the sheet's anchored state and settles it on a detent after flings, using
 * the at-top flag the gesture handler records on each press.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lets vertical drags and flings on the subtitle list move the sheet between
 * its detents.
 */
internal class ArrSubtitleSearchSheetNestedScroll(
    private val detentState: AnchoredDraggableState<ArrSubtitleSheetDetent>,
    private val coroutineScope: CoroutineScope,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        // Upward user drags are offered to the sheet before the list scrolls.
        if (delta < 0f && source == NestedScrollSource.UserInput) {
            // Signs are flipped into and out of the sheet's space; e.g. -30 available, sheet
            // consumes 30, returns (0, -30) and the list gets nothing, while at Full it consumes 0
            // and the list scrolls.
            return Offset(0f, -detentState.dispatchRawDelta(-delta))
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y != 0f && source == NestedScrollSource.UserInput) {
            // Drag the list could not use, such as pulling down while it is at its top, shrinks
            // the sheet.
            return Offset(0f, -detentState.dispatchRawDelta(-available.y))
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y != 0f && wasListAtTopOnGestureStart.value) {
            // Downward velocity collapses the sheet; upward velocity expands it.
            val target = if (available.y > 0f) ArrSubtitleSheetDetent.Collapsed else ArrSubtitleSheetDetent.Full
            coroutineScope.launch { detentState.snapAfterFling(target) }
            // The animation is launched rather than awaited, so this returns at once and claims
            // all leftover velocity.
            return available
        }
        return Velocity.Zero
    }
}
