package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Initial-pass listener that records whether the subtitle list was at the top
 * (`firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0`) at the
 * time the user's gesture began. Stored in [wasListAtTopOnGestureStart] so the
 * fling-settle handler can decide whether to drive the sheet.
 */
internal suspend fun AwaitPointerEventScope.trackListAtTop(
    subtitleListState: LazyListState,
    wasListAtTopOnGestureStart: MutableState<Boolean>,
) {
    // The Initial pass sees the down before the list does, so the position is read before this
    // gesture scrolls anything.
    awaitFirstDown(pass = PointerEventPass.Initial)
    // Both must be zero: index 0 scrolled partway counts as not at top.
    wasListAtTopOnGestureStart.value = (subtitleListState.firstVisibleItemIndex == 0
        && subtitleListState.firstVisibleItemScrollOffset == 0)
}
