/*
 * Renders one collection card as a lazy list item, with callbacks that send events carrying the
 * collection's id.
 */
package com.solvonix.nzb360.radarr2.collections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Lazy list item content: one collection card with its select and monitor callbacks.
 */
class RadarrCollectionsScreenItemContent(
    val items: List<Radarr2CollectionUi>,
    val onEvent: Function1<Radarr2CollectionsContract.Event, Unit>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        val collection = items[idx]
        // Keying on the handler and the collection keeps the same callback objects across
        // recompositions until either one changes.
        val onSelect = remember(onEvent, collection) { SelectCollectionCallback(onEvent, collection) }
        val onToggleMonitored = remember(onEvent, collection) { ToggleCollectionMonitoredCallback(onEvent, collection) }
        CollectionCard(collection, onSelect, onToggleMonitored)
    }
}
