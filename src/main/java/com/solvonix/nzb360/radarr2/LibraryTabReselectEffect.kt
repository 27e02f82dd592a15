/*
 * Runs when the active Library tab is tapped again, but only on the page the pager has settled on.
 * The trigger must be nonzero, so its starting value of 0 does nothing. It shows both bars again
 * by setting their offsets to 0, clears the scrolled flag, and jumps whichever lazy state matches
 * the view mode back to item 0.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Scroll to top and restore bars when user re-taps the active Library tab
suspend fun libraryTabReselectEffect(
    isSettledPage: Boolean,
    libraryTabReselectTrigger: MutableIntState,
    isCurrentPageScrolled: MutableState<Boolean>,
    pageViewMode: ViewMode,
    gridState: LazyGridState,
    listState: LazyListState,
    topBarOffsetPxDelegate: MutableFloatState,
    bottomBarOffsetPxDelegate: MutableFloatState
) {
    if (isSettledPage && libraryTabReselectTrigger.intValue != 0) {
        topBarOffsetPxDelegate.floatValue = 0f
        bottomBarOffsetPxDelegate.floatValue = 0f
        isCurrentPageScrolled.value = false
        if (pageViewMode == ViewMode.GRID) gridState.scrollToItem(0) else listState.scrollToItem(0)
    }
}
