package com.solvonix.nzb360.torrents2.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.solvonix.nzb360.torrents2.TorStatusTab
import com.solvonix.nzb360.torrents2.Torrents2Contract
import kotlinx.coroutines.flow.drop

/**
 * Keep the statusTab in UIState in sync with the HorizontalPager's current page.
 */
internal suspend fun syncPagerToTab(
    pagerState: PagerState,
    tabs: List<TorStatusTab>,
    onEvent: (Torrents2Contract.Event) -> Unit,
    listStates: Map<TorStatusTab, LazyListState>,
    latestState: State<Torrents2Contract.UIState>,
) {
    // Emits the starting page first, then each change; page indexes must match the order of tabs.
    snapshotFlow { pagerState.currentPage }.collect { page ->
        val tab = tabs[page]
        // Skip when already selected, so a tab picked elsewhere is not sent back again.
        if (tab != latestState.value.statusTab) {
            onEvent(Torrents2Contract.Event.SelectStatusTab(tab))
        }
        // Scroll every other tab's list back to the top.
        listStates.forEach { (t, state) -> if (t != tab) state.requestScrollToItem(0, 0) }
    }
}

internal suspend fun syncListsOnSort(
    latestState: State<Torrents2Contract.UIState>,
    listStates: Map<TorStatusTab, LazyListState>,
) {
    // Scroll every tab's list back to the top whenever the sort or the
    // label/tag filters change; the initial value is skipped.
    snapshotFlow {
        // Lists compare by value, so only a change in one of these four fields emits.
        listOf(latestState.value.sort,
               latestState.value.sortAscending,
               latestState.value.labelFilter, latestState.value.tagFilter)
    }.drop(1).collect {
        listStates.forEach { (_, state) -> state.requestScrollToItem(0, 0) }
    }
}

internal suspend fun scrollToTab(
    pagerState: PagerState,
    tabs: List<TorStatusTab>,
    tab: TorStatusTab,
) {
    pagerState.animateScrollToPage(tabs.indexOf(tab))
}
