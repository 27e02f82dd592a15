package com.solvonix.nzb360.dashboard2.composables.cards

import java.time.LocalDate
import java.time.YearMonth
import com.kizitonwose.calendar.compose.CalendarState

suspend fun scrollToToday(state: CalendarState) {
    // Today follows the system default time zone.
    val currentMonth = YearMonth.from(LocalDate.now())
    // Scroll the calendar list to the current month's index, if it is in range
    state.scrollToMonth(currentMonth)
}
