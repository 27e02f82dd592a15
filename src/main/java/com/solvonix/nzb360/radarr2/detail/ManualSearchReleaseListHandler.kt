package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.awaitEachGesture as j
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope as ox4
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import androidx.compose.foundation.lazy.LazyListState
private class ManualSearchReleaseListHandler(
    private val releaseListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Any?>,
) : PointerInputEventHandler {
    /**
     * Each pointer pass runs ManualSearchReleaseListScroll, given this list state and at-top flag.
     */
    override suspend fun ox4.invoke() {
        j {
            ManualSearchReleaseListScroll(releaseListState, wasListAtTopOnGestureStart)
        }
    }
}

/**
 * One gesture's start: on the first down (Initial pass, before the list sees it) records whether
 * the release list is scrolled to its very top.
 */
private suspend fun AwaitPointerEventScope.ManualSearchReleaseListScroll(
    listState: LazyListState,
    wasListAtTopOnGestureStart: MutableState<Any?>,
) {
    awaitFirstDown(pass = PointerEventPass.Initial)
    wasListAtTopOnGestureStart.value =
        listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
}
