/*
 * Sorts warnings by time in descending order by swapping the operands, so later times come first.
 */
package com.solvonix.nzb360.nzbget2

import com.solvonix.nzb360.sabnzbd2.api.SabWarning

class NzbgetWarningComparator<T> : Comparator<SabWarning> {
    override fun compare(o1: SabWarning, o2: SabWarning): Int {
        return o2.time.compareTo(o1.time)
    }
}
