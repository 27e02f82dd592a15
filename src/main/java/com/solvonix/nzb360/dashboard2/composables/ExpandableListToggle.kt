package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.MutableState

/**
 * Toggles which list item is expanded: collapses [index] if it is already expanded,
 * otherwise expands it.
 */
internal class ExpandableListToggle(
    private val index: Int,
    private val expandedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // -1 means no item is expanded, so a second tap on the same index restores -1.
        expandedIndex.value = if (expandedIndex.value == index) -1 else index
    }
}
