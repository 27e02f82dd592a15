/*
 * Stores, as each touch gesture starts, whether the release list is at its very top, in a flag
 * that fling handling can read later.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Records, at the start of each touch gesture, whether the release list was scrolled to the top.
 */
internal class ReleaseListPointerHandler(
    private val releaseListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The block runs once for each gesture, so the flag is refreshed every time.
        awaitEachGesture {
            // The Initial pass with requireUnconsumed false sees the down before children can
            // consume it.
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            // Top means item 0 at a scroll offset of zero.
            wasListAtTopOnGestureStart.value =
                releaseListState.firstVisibleItemIndex == 0 &&
                    releaseListState.firstVisibleItemScrollOffset == 0
        }
    }
}
