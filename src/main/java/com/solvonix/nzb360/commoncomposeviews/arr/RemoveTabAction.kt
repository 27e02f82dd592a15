/*
 * Removes every tab with this tab's id from items, then reports that id to onRemove.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class RemoveTabAction(private val items: SnapshotStateList<ArrLibraryTab>, private val onRemove: (Int) -> Unit, private val tab: ArrLibraryTab) : () -> Unit { override fun invoke() { items.removeAll(TabIdMatches(tab)); onRemove(tab.id) } }
