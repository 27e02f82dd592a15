package com.solvonix.nzb360.universal_logging

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem

/**
 * Lazy list row content for one log entry; shows the group size only when
 * the entry heads a group of more than one item.
 */
class LogItemContent(
    private val items: List<UniversalLoggingItem>,
    private val groupByHeadId: Map<Any?, LogGroup>,
    private val selected: UniversalLoggingItem?,
    private val selectedIdDelegate: MutableState<Long?>,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only entries that head a group are keys, so all other entries get a null group.
        val group = groupByHeadId[item.id]
        val isSelected = selected != null && item.id == selected.id
        // A group of one shows no count, the same as an ungrouped entry.
        val groupSize = group?.items?.size?.takeIf { it > 1 }
        // Keyed on item, so the handler is kept across recompositions until the row's item
        // changes.
        val onClick = remember(item) { SelectLogItem(item, selectedIdDelegate) }
        LogRow(item, isSelected, groupSize, onClick)
    }
}
