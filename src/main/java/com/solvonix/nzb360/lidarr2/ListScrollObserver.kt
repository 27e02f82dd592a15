/*
 * Resets both bar offsets whenever the list can no longer scroll in either direction; collection
 * runs until the coroutine is cancelled.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableFloatState

suspend fun observeListScrolling(
    listState: LazyListState,
    topBarOffsetState: MutableFloatState,
    bottomBarOffsetState: MutableFloatState,
) {
    snapshotFlow { listState.isListScrolling() }.collect(
        BarOffsetCollector(
            topBarOffsetState = topBarOffsetState,
            bottomBarOffsetState = bottomBarOffsetState,
        ),
    )
}

/**
 * False only when every item fits the viewport, which is the case where BarOffsetCollector resets
 * the offsets.
 */
private fun LazyListState.isListScrolling(): Boolean = canScrollForward || canScrollBackward
