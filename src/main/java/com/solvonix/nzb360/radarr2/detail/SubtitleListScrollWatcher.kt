/*
 * Takes a snapshot at each gesture's first touch of whether the list is at its top, stored in the
 * MutableState the caller supplies.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Records whether the list was scrolled to the very top when a gesture started.
internal class SubtitleListScrollWatcher(
    private val subtitleListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        // The Initial pass gets the down event before the list's own scroll handling, so the
        // snapshot shows the position before this gesture scrolls anything.
        awaitFirstDown(pass = PointerEventPass.Initial)
        // Both checks are needed: index 0 alone is still true while the first item is partly
        // scrolled out of view.
        wasListAtTopOnGestureStart.value =
            subtitleListState.firstVisibleItemIndex == 0 &&
            subtitleListState.firstVisibleItemScrollOffset == 0
    }
}
