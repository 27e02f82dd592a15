/*
 * Orders ActivityByDay entries ascending by day, via the day value's compareTo.
 */
package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.ActivityByDay

internal class ActivityByDayComparator : Comparator<ActivityByDay> {
    override fun compare(a: ActivityByDay, b: ActivityByDay) = a.day.compareTo(b.day)
}
