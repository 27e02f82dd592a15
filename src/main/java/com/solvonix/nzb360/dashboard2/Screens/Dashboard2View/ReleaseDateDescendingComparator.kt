/*
 * Orders combined download items newest first by comparing the second item's release time against
 * the first's. Arguments that are not such items fail the cast.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem

class ReleaseDateDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val item1 = o1 as CombinedDownloadItem
        val item2 = o2 as CombinedDownloadItem
        return item2.releaseDateInMillis.compareTo(item1.releaseDateInMillis)
    }
}
