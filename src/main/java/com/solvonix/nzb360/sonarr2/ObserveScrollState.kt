/*
 * Returns at once unless its page is active; otherwise every scrolled value passed to the callback
 * from the grid and list states is written into the shared page-scrolled state.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.runtime.MutableState

import androidx.compose.foundation.lazy.LazyListState
private suspend fun observeScrollState(
    isActivePage: Boolean,
    gridState: androidx.compose.foundation.lazy.grid.LazyGridState,
    listState: LazyListState,
    isCurrentPageScrolled: MutableState<Any?>,
) {
    if (!isActivePage) return
    snapshotFlowScrolled(
        gridState,
        listState,
    ) { scrolled ->
        isCurrentPageScrolled.value = scrolled
    }
}
