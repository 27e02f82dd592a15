/*
 * Scrolls a calendar to the month that contains today's date on the device's default clock.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import java.time.LocalDate
import java.time.YearMonth
import com.kizitonwose.calendar.compose.CalendarState

suspend fun calendarCardScrollToToday(state: CalendarState) {
    state.scrollToMonth(YearMonth.from(LocalDate.now()))
}
