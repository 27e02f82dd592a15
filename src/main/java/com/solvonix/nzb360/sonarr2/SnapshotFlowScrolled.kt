package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports whether the page's grid or list is scrolled away from its top, once now and again each
 * time that changes. Suspends until the calling coroutine is cancelled.
 */
internal suspend fun snapshotFlowScrolled(
    gridState: LazyGridState,
    listState: LazyListState,
    onScrolled: (Boolean) -> Unit,
) {
    snapshotFlow {
        gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 0 ||
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    }
        .distinctUntilChanged()
        .collect { onScrolled(it) }
}
