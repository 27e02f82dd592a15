/*
 * Resets items to match tabs, except during a drag, which a reset would undo mid-move.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun syncTabItems(anyDragging: Boolean, items: SnapshotStateList<ArrLibraryTab>, tabs: List<ArrLibraryTab>) {
    if (!anyDragging) {
        items.clear()
        items.addAll(tabs)
    }
}
