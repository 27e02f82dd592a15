package com.solvonix.nzb360.dashboard2.composables.cards

import java.time.LocalDate
import java.time.YearMonth
import unnamed.fl0

suspend fun scrollToToday(state: fl0) {
    // Today follows the system default time zone.
    val currentMonth = YearMonth.from(LocalDate.now())
    // Scroll the calendar list to the current month's index, if it is in range
    state.f(currentMonth)?.let { index ->
        state.f.f(index)
    }
}
