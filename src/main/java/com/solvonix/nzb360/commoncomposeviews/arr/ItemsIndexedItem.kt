/*
 * Renders one entry of a day's history list for a lazy list index. The item is cast to an entry
 * and handed to ArrHistoryRow with its expanded flag, a toggle over the shared expandedId state,
 * and a mark-failed action bound to that entry. Its position within dayEntries picks the corner
 * radii and the bottom gap.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ItemsIndexedItem(
    private val items: List<Any?>,
    private val dayEntries: List<ArrHistoryEntry>,
    private val accentColor: Color,
    private val expandedId: MutableState<Int?>,
    private val onMarkFailed: (ArrHistoryEntry) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val entry = items.get(index) as ArrHistoryEntry
        val isFirst = index == 0
        val isLast = index == dayEntries.lastIndex
        val isExpanded = expandedId.value == entry.id
        // Keyed on expandedId and entry, the same toggle object is kept across recompositions
        // until either of them changes.
        val onToggle = remember(expandedId, entry) { ExpandToggle(entry, expandedId) }
        // The remember block still sees the constructor callback, since the new local is not in
        // scope in its own initializer.
        val onMarkFailed = remember(onMarkFailed, entry) { MarkFailedAction(onMarkFailed, entry) }
        // Only the first and last entry of the day get the large outer corners.
        ArrHistoryRow(
            entry = entry,
            lineColor = accentColor,
            isExpanded = isExpanded,
            onToggleExpand = onToggle,
            onMarkFailed = onMarkFailed,
            shape = RoundedCornerShape(
                topStart = if (isFirst) 14.dp else 4.dp,
                topEnd = if (isFirst) 14.dp else 4.dp,
                bottomEnd = if (isLast) 14.dp else 4.dp,
                bottomStart = if (isLast) 14.dp else 4.dp,
            ),
            modifier = Modifier.padding(
                bottom = if (isLast) 0.dp else 2.dp,
            ),
        )
    }
}
