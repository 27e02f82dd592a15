/*
 * Once no drag is active, sends the id order of items to onReorder, but only if it differs from
 * the order in tabs.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun reorderIfChanged(anyDragging: Boolean, items: SnapshotStateList<ArrLibraryTab>, tabs: List<ArrLibraryTab>, onReorder: (List<Int>) -> Unit) {
    if (!anyDragging) {
        val ids = items.map { it.id }
        val tabIds = tabs.map { it.id }
        if (ids != tabIds) onReorder(ids)
    }
}
