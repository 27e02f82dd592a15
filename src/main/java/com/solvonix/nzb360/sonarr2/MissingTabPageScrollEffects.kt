/*
 * Watches a LazyListState through snapshotFlow and passes scroll conditions into Compose state
 * through the two collectors. Collecting a snapshotFlow never completes, so each function suspends
 * until its coroutine is cancelled.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Counts as scrolled once past the first item or more than 8 px into it, so tiny offsets are
 * ignored.
 */
private fun isListScrolled(listState: LazyListState): Boolean =
    listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 8

internal suspend fun collectListScrolled(
    isActivePage: Boolean,
    listState: LazyListState,
    isCurrentPageScrolled: MutableState<Boolean>,
) {
    // On an inactive page it returns at once without collecting, and the state keeps its last
    // value.
    if (isActivePage) {
        snapshotFlow { isListScrolled(listState) }.collect(
            MissingTabPageScrollCollector(isCurrentPageScrolled)
        )
    }
}

/**
 * False only when the list is idle at the top; that false is what resets the bar offsets.
 */
private fun isScrollActive(listState: LazyListState): Boolean =
    listState.isScrollInProgress || listState.canScrollBackward

internal suspend fun collectScrollActive(
    listState: LazyListState,
    topBarOffsetState: MutableFloatState,
    bottomBarOffsetState: MutableFloatState,
) {
    snapshotFlow { isScrollActive(listState) }.collect(
        MissingTabPageOffsetCollector(topBarOffsetState, bottomBarOffsetState)
    )
}
