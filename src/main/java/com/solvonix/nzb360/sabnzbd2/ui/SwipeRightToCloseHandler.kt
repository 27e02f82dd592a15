/*
 * Watches horizontal drags and calls the current close callback once per gesture, after 56dp of
 * net rightward travel.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Right-swipe (≥56dp) anywhere fires [close], once per gesture. */
private class SwipeRightToCloseHandler(
    private val close: SelectedState<() -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The dp threshold is converted to pixels, giving for example 168px at density 3.
        val threshold = 56f * density
        var total = 0f
        var fired = false
        // The total and the fired flag reset on each drag start, and leftward deltas subtract from
        // the total.
        detectHorizontalDragGestures(
            onDragStart = { total = 0f; fired = false },
            onHorizontalDrag = { _, delta ->
                total += delta
                if (!fired && total > threshold) { fired = true; close.value() }
            },
        )
    }
}
