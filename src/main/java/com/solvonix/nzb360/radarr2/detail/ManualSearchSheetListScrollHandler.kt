/*
 * For every gesture, samples the release list's scroll position at the first touch and stores in
 * shared state whether the list was at its top.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * On each gesture's first down (Initial pass), records whether the release list is scrolled to
 * its very top.
 */
internal class ManualSearchSheetListScrollHandler(
    private val releaseListState: LazyListState,
    private val wasListAtTopDelegate: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // The Initial pass lets this read the down before descendants act on it.
            awaitFirstDown(
                pass = PointerEventPass.Initial,
            )
            // Index 0 with a 12-pixel offset still counts as not at top.
            wasListAtTopDelegate.value = releaseListState.firstVisibleItemIndex == 0 &&
                releaseListState.firstVisibleItemScrollOffset == 0
        }
    }
}
