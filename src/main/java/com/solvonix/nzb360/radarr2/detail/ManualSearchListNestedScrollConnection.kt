/*
 * Routes the release list's nested scroll deltas and fling velocity into the sheet's anchored drag
 * state, so a drag moves the sheet before or after the list scrolls. Scroll deltas are applied at
 * once, while a fling launches a settle animation only if a shared flag says the list sat at its
 * top when the gesture began.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as td4
import kotlinx.coroutines.launch as w
import androidx.compose.ui.unit.Velocity as wb7
import kotlinx.coroutines.CoroutineScope as z61
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

private class ManualSearchListNestedScrollConnection(
    private val detentState: g,
    private val coroutineScope: z61,
    private val wasListAtTopOnGestureStart: MutableState<Any?>,
) : td4 {
    // Drag deltas are passed to the sheet; only the vertical component (low 32 bits) is reported as consumed.
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val available = available.y
        // Negative y goes to the sheet before the list scrolls. With available.y = -30 the sheet
        // is sent +30; if it takes all 30, the result is Offset(0, -30) and the list gets nothing,
        // and if it takes 0, the list scrolls the full 30.
        if (!(available >= 0f) && source == NestedScrollSource.UserInput) {
            val dragAvailable = -available
            val dragUsed = -detentState.dispatchRawDelta(dragAvailable)
            return Offset(0f, dragUsed)
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val available = available.y
        // Leftover y of either sign, after the list has scrolled, drags the sheet; only UserInput
        // counts, so fling-driven scrolling is left to onPostFling.
        if (available != 0f && source == NestedScrollSource.UserInput) {
            val dragAvailable = -available
            val dragUsed = -detentState.dispatchRawDelta(dragAvailable)
            return Offset(0f, dragUsed)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(
        consumed: wb7,
        available: wb7,
    ): wb7 {
        // Positive (downward) velocity collapses the sheet and negative sends it Full; the
        // animation is launched, not awaited, and all remaining velocity is reported consumed.
        if (available.y != 0f && manualSearchWasListAtTopOnGestureStart(wasListAtTopOnGestureStart)) {
            val target =
                if (available.y > 0f) {
                    SearchSheetDetent.Collapsed
                } else {
                    SearchSheetDetent.Full
                }
            coroutineScope.w {
                settleManualSearchSheet(detentState, target)
            }
            return available
        }
        return wb7.Zero
    }
}

/** The sheet's anchored-drag state, under the name the connection declares it with. */
private typealias g = AnchoredDraggableState<SearchSheetDetent>

// The flag is written by the list's gesture watcher; anything but true counts as not at the top.
private fun manualSearchWasListAtTopOnGestureStart(wasListAtTopOnGestureStart: MutableState<Any?>): Boolean =
    wasListAtTopOnGestureStart.value == true
