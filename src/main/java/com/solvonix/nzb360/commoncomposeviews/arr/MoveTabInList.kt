/*
 * Applies a drag move by matching lazy-list keys to tab ids.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun moveTabInList(items: SnapshotStateList<ArrLibraryTab>, from: LazyListItemInfo, to: LazyListItemInfo) {
    val fi = items.indexOfFirst { from.key == it.id }; val ti = items.indexOfFirst { to.key == it.id }
    // Nothing changes if either key has no match. For example, ids [1,2,3] moved from key 3 to key
    // 1 become [3,1,2].
    if (fi >= 0 && ti >= 0) items.add(ti, items.removeAt(fi))
}
