package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * While the missing tab is the active page, reports whether its list has scrolled away from the top.
 */
@Composable
internal fun MissingTabPageScrollSync(
    isActivePage: Boolean,
    listState: LazyListState,
    isCurrentPageScrolled: MutableState<Boolean>,
) {
    LaunchedEffect(isActivePage) {
        if (!isActivePage) return@LaunchedEffect
        // Counts as scrolled past the first item or more than 8 px into it: index 0 at offset 5 is
        // not scrolled, offset 9 is.
        snapshotFlow {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 8f
        }.collect { scrolled ->
            isCurrentPageScrolled.value = scrolled
        }
    }
}
