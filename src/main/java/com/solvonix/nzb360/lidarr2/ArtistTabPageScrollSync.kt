package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * While the artist tab is the active page, mirrors whether its grid or list is scrolled into [isCurrentPageScrolled].
 */
@Composable
internal fun ArtistTabPageScrollSync(
    isActivePage: Boolean,
    gridState: LazyGridState,
    listState: LazyListState,
    isCurrentPageScrolled: MutableState<Boolean>,
) {
    // Keyed on isActivePage, so a page change cancels the running collection and restarts it.
    LaunchedEffect(isActivePage) {
        // An inactive page never writes the shared flag.
        if (!isActivePage) return@LaunchedEffect
        snapshotFlowScrolled(gridState, listState) { scrolled ->
            isCurrentPageScrolled.value = scrolled
        }
    }
}
