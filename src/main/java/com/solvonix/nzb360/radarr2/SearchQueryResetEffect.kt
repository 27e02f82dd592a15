/*
 * Returns the page to the top when the search query goes from non-blank to blank.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

suspend fun searchQueryResetEffect(
    uiState: Contract.UIState,
    isSettledPage: Boolean,
    isCurrentPageScrolled: MutableState<Boolean>,
    pageViewMode: ViewMode,
    gridState: LazyGridState,
    listState: LazyListState,
    previousSearchQuery: MutableState<String>,
    topBarOffsetPxDelegate: MutableFloatState,
    bottomBarOffsetPxDelegate: MutableFloatState
) {
    // The stored query is read and then replaced, so each call compares against the previous
    // call's query. For example, "matrix" followed by "" resets the page, while "" followed by ""
    // does not. isBlank means a query of only spaces counts as empty.
    val wasSearchEmpty = previousSearchQuery.value.isBlank()
    previousSearchQuery.value = uiState.searchQuery

    // Query cleared: return to top of list and restore bars
    if (!wasSearchEmpty && uiState.searchQuery.isBlank()) {
        // Bars and the scrolled flag are reset only on the settled page, but the scroll to item 0
        // always happens.
        if (isSettledPage) {
            topBarOffsetPxDelegate.floatValue = 0f
            bottomBarOffsetPxDelegate.floatValue = 0f
            isCurrentPageScrolled.value = false
        }
        if (pageViewMode == ViewMode.GRID) gridState.scrollToItem(0) else listState.scrollToItem(0)
    }
}
