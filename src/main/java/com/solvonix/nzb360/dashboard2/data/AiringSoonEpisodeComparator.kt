/*
 * Orders calendar items by ascending airDateUtc; compareValues puts null values before all
 * non-null ones.
 */
package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.nzbdroneapi.CalendarItem

class AiringSoonEpisodeComparator : Comparator<CalendarItem> {
    override fun compare(o: CalendarItem, o1: CalendarItem):Int {
        return compareValues(o.airDateUtc, o1.airDateUtc)
    }
}
