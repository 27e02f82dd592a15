/*
 * Orders history items newest first by comparing b's date against a's.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem

class HistoryDateDescendingComparator<T : Radarr2HistoryItem> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(b.date, a.date)
}
