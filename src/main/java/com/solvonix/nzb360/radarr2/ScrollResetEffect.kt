/*
 * Resets the page to its top: both bar offsets go to 0, then the grid or list scrolls to item 0.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// Restore the bars and scroll the page back to the top
suspend fun scrollResetEffect(
    isSettledPage: Boolean,
    isCurrentPageScrolled: MutableState<Boolean>,
    pageViewMode: ViewMode,
    gridState: LazyGridState,
    listState: LazyListState,
    topBarOffsetPxDelegate: MutableFloatState,
    bottomBarOffsetPxDelegate: MutableFloatState
) {
    // Only the scrolled flag depends on the page being settled; the bar reset and the scroll
    // always run.
    if (isSettledPage) isCurrentPageScrolled.value = false
    topBarOffsetPxDelegate.floatValue = 0f
    bottomBarOffsetPxDelegate.floatValue = 0f

    if (pageViewMode == ViewMode.GRID) gridState.scrollToItem(0) else listState.scrollToItem(0)
}
