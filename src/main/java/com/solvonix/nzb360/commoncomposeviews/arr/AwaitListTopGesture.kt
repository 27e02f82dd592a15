/*
 * Records, at each new press, whether the release list is scrolled exactly to its top, in a flag
 * that ListNestedScrollConnection reads when a fling ends.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal val AwaitListTopGesture: suspend AwaitPointerEventScope.(
    LazyListState,
    MutableState<Boolean>,
) -> Unit = { releaseListState, wasListAtTopOnGestureStart ->
    awaitFirstDown(pass = PointerEventPass.Initial)
    // Remember whether the list was scrolled to its very top when the gesture began.
    wasListAtTopOnGestureStart.value =
        releaseListState.firstVisibleItemIndex == 0 && releaseListState.firstVisibleItemScrollOffset == 0
    Unit
}
