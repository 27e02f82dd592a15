/*
 * Sorts history slots by their completed value in descending order, so the largest completion
 * values come first.
 */
package com.solvonix.nzb360.nzbget2

import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot

class NzbgetHistoryComparator<T> : Comparator<SabHistorySlot> {
    override fun compare(o1: SabHistorySlot, o2: SabHistorySlot): Int {
        return o2.completed.compareTo(o1.completed)
    }
}
