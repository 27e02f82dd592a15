package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.MutableState

/**
 * All rows share expandedId, so at most one entry is expanded at a time and null means none.
 */
internal class ExpandToggle(
    private val entry: ArrHistoryEntry,
    private val expandedId: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        // Collapse when this entry is already expanded, otherwise expand it.
        val current = expandedId.value
        expandedId.value = if (current == entry.id) null else entry.id
    }
}
