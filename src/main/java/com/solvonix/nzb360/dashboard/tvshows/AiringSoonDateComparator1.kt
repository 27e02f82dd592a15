/*
 * Orders nullable calendar items by airDateUtc ascending, with null dates first; a null item
 * throws.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.solvonix.nzb360.nzbdroneapi.CalendarItem

import java.util.Comparator

class AiringSoonDateComparator1 : Comparator<CalendarItem?> {
    override fun compare(o1: CalendarItem?, o2: CalendarItem?): Int {
        return compareValues(o1!!.airDateUtc, o2!!.airDateUtc)
    }
}
