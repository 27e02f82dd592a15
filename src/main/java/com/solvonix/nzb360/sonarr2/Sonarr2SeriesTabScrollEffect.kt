/*
 * Copies the scrolled flag that snapshotFlowScrolled reports for the grid and list states into a
 * shared MutableState, but only for the active page.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun snapshotFlowScrolledEffect(
    isActivePage: Boolean,
    gridState: LazyGridState,
    listState: LazyListState,
    isCurrentPageScrolled: androidx.compose.runtime.MutableState<Boolean>
) {
    // An inactive page returns at once and leaves the shared flag as it was.
    if (isActivePage) {
        snapshotFlowScrolled(gridState, listState) { scrolled ->
            isCurrentPageScrolled.value = scrolled
        }
    }
}
