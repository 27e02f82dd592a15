package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input handler that captures a snapshot of the subtitle list's scroll
 * position at gesture start via the Initial pointer pass.
 * The result is stored in [wasListAtTopOnGestureStart] and consumed by
 * [ArrSubtitleSearchSheetNestedScroll] to decide whether to claim the fling.
 */
internal class ArrSubtitleListGestureHandler(
    private val subtitleListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : PointerInputEventHandler {
    /** Records the list position once for every gesture. */
    override suspend fun PointerInputScope.invoke() {
        // The block reruns only after every pointer lifts, so the flag is refreshed once at each
        // new gesture's first down. The down is not consumed, so the list still receives it.
        awaitEachGesture {
            trackListAtTop(subtitleListState, wasListAtTopOnGestureStart)
        }
    }
}
