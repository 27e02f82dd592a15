package com.solvonix.nzb360.helpers

import com.solvonix.nzb360.GlobalSettings
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import java.time.DayOfWeek

/**
 * The seven days of the week, starting on the day the calendar setting names ("sunday" or
 * "monday"; anything else: the locale's first day).
 */
fun daysOfWeekFromSettings(): List<DayOfWeek> {
    val firstDayOfWeek = when (GlobalSettings.DASHBOARD_CALENDAR_STARTDAYOFWEEK) {
        "sunday" -> DayOfWeek.SUNDAY
        "monday" -> DayOfWeek.MONDAY
        else -> firstDayOfWeekFromLocale()
    }
    val pivot = 7 - firstDayOfWeek.ordinal
    return DayOfWeek.entries.takeLast(pivot) + DayOfWeek.entries.dropLast(pivot)
}
