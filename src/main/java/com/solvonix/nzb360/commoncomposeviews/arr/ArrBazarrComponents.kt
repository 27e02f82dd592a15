/*
 * Controls a subtitle sheet that snaps between a collapsed and a full detent while hosting a
 * scrollable list. The suspend helpers set the detent anchors, expand the sheet once a load has
 * finished, and animate to a chosen detent. The pointer handler records at each touch-down whether
 * the list sits at its top. The nested scroll connection reads that flag and moves the sheet by
 * passing scroll deltas to the detent state as raw drag.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sets the collapsed and full anchors of the sheet's detent state. */
private suspend fun updateDetentAnchors(
    detentState: AnchoredDraggableState<ArrSubtitleSheetDetent>,
    collapsedHeightPx: Float,
    fullHeightPx: Float,
) {
    val anchors = DraggableAnchors {
        ArrSubtitleSheetDetent.Collapsed at collapsedHeightPx
        ArrSubtitleSheetDetent.Full at fullHeightPx
    }
    detentState.updateAnchors(anchors)
}

/** Remembers that loading has started and expands the sheet to full once that loading is over. */
private suspend fun updateLoadingDetent(
    isLoading: Boolean,
    detentState: AnchoredDraggableState<ArrSubtitleSheetDetent>,
    hasStartedLoading: MutableState<Boolean>,
) {
    // Expansion needs a true-then-false sequence, so a false before any loading does nothing; the
    // flag is never cleared here, so later false calls animate to Full again.
    if (isLoading) {
        hasStartedLoading.value = true
    } else if (hasStartedLoading.value) {
        detentState.animateTo(ArrSubtitleSheetDetent.Full)
    }
}

/** Animates the sheet to the given detent. */
private suspend fun animateToDetent(
    detentState: AnchoredDraggableState<ArrSubtitleSheetDetent>,
    next: ArrSubtitleSheetDetent,
) {
    detentState.animateTo(next)
}

private class SubtitleListPointerInputHandler(
    private val subtitleListState: LazyListState,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Records at the start of each gesture whether the list is scrolled to its top
        awaitEachGesture {
            // With requireUnconsumed false, the down is seen even when a child already consumed
            // it.
            awaitFirstDown(requireUnconsumed = false)
            // At top needs both index 0 and offset 0; index 0 with offset 12 counts as not at top.
            wasListAtTopOnGestureStart.value = subtitleListState.firstVisibleItemIndex == 0 &&
                subtitleListState.firstVisibleItemScrollOffset == 0
        }
    }
}

private class ListNestedScrollConnection(
    private val detentState: AnchoredDraggableState<ArrSubtitleSheetDetent>,
    private val coroutineScope: CoroutineScope,
    private val wasListAtTopOnGestureStart: MutableState<Boolean>,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        // Negative dy, or NaN, goes to the sheet before the list scrolls. For dy -30, if the sheet
        // takes 20 of the negated delta, -20 is reported and the list gets -10.
        if (!(dy >= 0f) && source == NestedScrollSource.UserInput) {
            val consumedPx = -detentState.dispatchRawDelta(-dy)
            return Offset(0f, consumedPx)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        // Whatever the list could not scroll, in either direction, is handed to the sheet as drag.
        if (dy != 0f && source == NestedScrollSource.UserInput) {
            val consumedPx = -detentState.dispatchRawDelta(-dy)
            return Offset(0f, consumedPx)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val velocity = available.y
        // A fling moves the sheet only if its gesture began with the list at its top; otherwise
        // the velocity is left alone.
        if (velocity == 0f || !wasListAtTopOnGestureStart.value) return Velocity.Zero
        val target = if (velocity > 0f) ArrSubtitleSheetDetent.Collapsed else ArrSubtitleSheetDetent.Full
        // The animation is launched rather than awaited so the callback returns at once, reporting
        // all velocity as consumed.
        coroutineScope.launch { detentState.animateTo(target) }
        return available
    }
}
