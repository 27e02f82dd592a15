package com.solvonix.nzb360.torrents2.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Swipe right to close: calls the close callback once per drag after it
 * has moved more than 56dp to the right.
 */
internal class SwipeRightToCloseHandler(
    private val closeDelegate: State<() -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val thresholdPx = 56.dp.toPx()
        // Ref holders let the drag-start callback clear the state these drag callbacks accumulate.
        val offset = Ref.FloatRef()
        val onDrag = Ref.BooleanRef()
        // Tag 2 runs resetSwipe on each drag start.
        val resetSwipe = TaggedCallback(offset, onDrag, 2)

        val callback = closeDelegate

        @Suppress("UNCHECKED_CAST")
        detectHorizontalDragGestures(
            onDragStart = resetSwipe as (Offset) -> Unit,
        ) { _, dx ->
            offset.element += dx
            // The flag keeps it to one close per drag; leftward movement lowers the offset again.
            if (!onDrag.element && offset.element > thresholdPx) {
                onDrag.element = true
                callback.value()
            }
        }
    }
}

// Clears the accumulated drag distance and the triggered flag when a drag starts.
internal fun resetSwipe(offset: Ref.FloatRef, triggered: Ref.BooleanRef, start: Offset) {
    offset.element = 0f
    triggered.element = false
}
