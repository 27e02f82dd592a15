/*
 * Runs the top-of-list check once per gesture: awaitEachGesture restarts the block after every
 * release, so AwaitListTopGesture updates the shared flag at each new first press.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class ListTopGestureHandler(
    private val releaseListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            AwaitListTopGesture(releaseListState, wasListAtTopOnGestureStart)
        }
    }
}
