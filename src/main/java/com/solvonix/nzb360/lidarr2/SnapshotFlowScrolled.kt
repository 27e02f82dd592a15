package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow

/**
 * Reports, each time it changes, whether the artist grid or list has scrolled away from the top:
 * past its first item or more than 8 px into it, as MissingTabPageScrollSync counts it.
 */
internal suspend fun snapshotFlowScrolled(
    gridState: LazyGridState,
    listState: LazyListState,
    onScrolled: (Boolean) -> Unit,
) {
    snapshotFlow {
        gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 8f ||
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 8f
    }.collect { scrolled -> onScrolled(scrolled) }
}
