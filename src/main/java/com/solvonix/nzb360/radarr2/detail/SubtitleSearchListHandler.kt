package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.j
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.ox4
import androidx.compose.runtime.MutableState

import androidx.compose.foundation.lazy.LazyListState
private class SubtitleSearchListHandler(
    private val subtitleListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Any?>,
) : PointerInputEventHandler {
    /**
     * Each pointer pass runs subtitleSearchListScroll, given this list state and at-top flag.
     */
    override suspend fun invoke(pointerScope: ox4) {
        pointerScope.j {
            subtitleSearchListScroll(subtitleListState, wasListAtTopOnGestureStart)
        }
    }
}
