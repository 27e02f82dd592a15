package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.foundation.lazy.LazyListState
import com.solvonix.nzb360.sabnzbd2.SabTab
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the logical `tab` in sync with the pager (unless the server tab is showing) and
 *  rolls every other tab's list back to the top. */
private class TabSelectionCollector(
    private val tabs: List<SabTab>,
    private val onEvent: (Sabnzbd2Contract.Event) -> Unit,
    private val listStates: Map<SabTab, LazyListState>,
    private val latestState: SelectedState<Sabnzbd2Contract.UIState>,
) : FlowCollector<Int> {
    /**
     * value is a pager page index and must be within tabs.
     */
    override suspend fun emit(value: Int) {
        val t = tabs[value]
        // While the logical tab is SERVER, paging never changes it, so the server view stays until
        // it's left some other way.
        if (t != latestState.value.tab && latestState.value.tab != SabTab.SERVER) onEvent(Sabnzbd2Contract.Event.SelectTab(t))
        // Every tab but the one now showing goes back to its first item, so returning to it starts
        // at the top.
        listStates.forEach { (k, v) -> if (k != t) v.requestScrollToItem(0, 0) }
    }
}
