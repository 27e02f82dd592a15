/*
 * Wraps another comparator and breaks its ties by id, so equal-ranked items put higher ids first.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem

class HistoryThenByIdComparator<T : Radarr2HistoryItem>(
    private val base: Comparator<T>,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val c = base.compare(a, b)
        return if (c != 0) c else b.id.compareTo(a.id)
    }
}
