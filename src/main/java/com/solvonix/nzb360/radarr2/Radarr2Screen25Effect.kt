/*
 * While this page is the settled one, a snapshotFlow watches both scroll states and copies its
 * result into the shared scrolled flag. Leaving the settled state cancels the collection and keeps
 * the flag as last written.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

// Tracks whether the settled page is scrolled away from its top
@Composable
private fun Radarr2Screen25Effect(
    isSettledPage: Boolean,
    gridState: LazyGridState,
    listState: LazyListState,
    isCurrentPageScrolled: MutableState<Boolean>,
) {
    LaunchedEffect(isSettledPage) {
        if (isSettledPage) {
            snapshotFlow {
                // This is true once either state has moved past item 0 or scrolled within it.
                gridState.firstVisibleItemIndex > 0 ||
                    gridState.firstVisibleItemScrollOffset > 0 ||
                    listState.firstVisibleItemIndex > 0 ||
                    listState.firstVisibleItemScrollOffset > 0
            }.collect { isCurrentPageScrolled.value = it }
        }
    }
}
