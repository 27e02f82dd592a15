/*
 * A snapshot flow re-reads the visible rows after each layout change, and each emission resends
 * one request-tagged enrichment event per visible row, so rows that are already showing are sent
 * again.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// Requests enrichment for every request that becomes visible while the list scrolls
suspend fun requestsListEffect(listState: LazyListState, eventSender: (Contract.Event) -> Unit) {
    snapshotFlow { getListItems(listState) }
        .collectLatest { items ->
            items.forEach { item ->
                eventSender(Contract.Event.EnrichMediaItem(item.key as Int, "request"))
            }
        }
}

private fun getListItems(listState: LazyListState) = listState.layoutInfo.visibleItemsInfo
