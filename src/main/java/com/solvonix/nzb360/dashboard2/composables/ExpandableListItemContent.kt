/*
 * Renders one expandable lazy-list row, deriving its expanded state from a shared expanded index
 * and wiring a toggle that writes back to it.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.ExpandableListItemContent(
    index: Int,
    items: List<ExpandableListItem>,
    onItemClicked: (CardItem) -> Unit,
    expandedIndex: MutableState<Int>,
) {
    val item = items[index]
    // Only one row can match expandedIndex at a time, so expanding one row collapses the others.
    val isExpanded = index == expandedIndex.value
    // The toggle is remembered per index, the click forwarder per click callback.
    val onToggle = remember(index) { ExpandableListToggle(index, expandedIndex) }
    val onClick = remember(onItemClicked) { ItemClickForwarder(onItemClicked) }
    ExpandableListItemView(item, isExpanded, onToggle, onClick)
}
