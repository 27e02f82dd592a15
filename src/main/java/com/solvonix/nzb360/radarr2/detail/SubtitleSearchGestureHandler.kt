/*
 * Pointer input handler that builds one list-top watcher and runs it at the start of every
 * gesture, so the shared flag is refreshed on each new touch.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SubtitleSearchGestureHandler(
    private val subtitleListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val watcher = SubtitleListScrollWatcher(subtitleListState, wasListAtTopOnGestureStart)
        awaitEachGesture {
            // with(watcher) is needed because the watcher's invoke is an extension on
            // AwaitPointerEventScope declared inside its class.
            with(watcher) { invoke() }
        }
    }
}
