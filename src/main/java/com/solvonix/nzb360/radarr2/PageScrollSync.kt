/*
 * Keeps the page's scrolled flag up to date while this page is the settled one. The flag is true
 * when either the grid or the list has moved past its first item or has any offset into it.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun pageScrollSync(
    isSettledPage: Boolean,
    gridState: LazyGridState,
    listState: LazyListState,
    isCurrentPageScrolled: MutableState<Boolean>
) {
    if (isSettledPage) {
        // snapshotFlow emits only when the combined boolean changes, and collect suspends until
        // the coroutine is cancelled.
        snapshotFlow {
            gridState.firstVisibleItemIndex > 0 ||
                    gridState.firstVisibleItemScrollOffset > 0 ||
                    listState.firstVisibleItemIndex > 0 ||
                    listState.firstVisibleItemScrollOffset > 0
        }.collect(PageScrolledCollector(isCurrentPageScrolled))
    }
}
