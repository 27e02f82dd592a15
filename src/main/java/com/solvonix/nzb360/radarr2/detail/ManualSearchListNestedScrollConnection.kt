package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.g
import androidx.compose.runtime.MutableState
import unnamed.td4
import unnamed.w
import unnamed.wb7
import unnamed.z61

private class ManualSearchListNestedScrollConnection(
    private val detentState: g,
    private val coroutineScope: z61,
    private val wasListAtTopOnGestureStart: MutableState<Any?>,
) : td4 {
    // Drag deltas are passed to the sheet; only the vertical component (low 32 bits) is reported as consumed.
    override fun onPreScroll(
        available: Long,
        source: Int,
    ): Long {
        // Only the low 32 bits of the packed value are read here.
        val available = Float.fromBits(available.toInt())
        // Only negative deltas from source 1 reach the sheet before the list scrolls.
        if (!(available >= 0f) && source == 1) {
            val dragAvailable = -available
            // The delta is negated for the sheet and the result negated back, so signs match the
            // list's convention.
            val dragUsed = -detentState.c(dragAvailable)
            // The mask zeroes the high 32 bits, so nothing is reported consumed there.
            return (dragUsed.toRawBits().toLong() and 4294967295L)
        }
        return 0L
    }

    override fun onPostScroll(
        consumed: Long,
        available: Long,
        source: Int,
    ): Long {
        val available = Float.fromBits(available.toInt())
        // Any nonzero leftover from source 1 goes to the sheet, in either direction.
        if (available != 0f && source == 1) {
            val dragAvailable = -available
            val dragUsed = -detentState.c(dragAvailable)
            return (dragUsed.toRawBits().toLong() and 4294967295L)
        }
        return 0L
    }

    override suspend fun onPostFling(
        consumed: Long,
        available: Long,
    ): wb7 {
        // Settles only if the list was at the top when the gesture began.
        if (wb7.c(available) != 0f && manualSearchWasListAtTopOnGestureStart(wasListAtTopOnGestureStart)) {
            val target =
                if (wb7.c(available) > 0f) {
                    SearchSheetDetent.Collapsed
                } else {
                    SearchSheetDetent.Full
                }
            coroutineScope.w {
                settleManualSearchSheet(detentState, target)
            }
            // The whole value is returned when a settle starts; otherwise wb7(0L) is returned.
            return wb7(available)
        }
        return wb7(0L)
    }
}
