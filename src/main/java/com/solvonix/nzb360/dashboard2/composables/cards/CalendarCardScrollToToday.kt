package com.solvonix.nzb360.dashboard2.composables.cards

import java.time.LocalDate
import java.time.YearMonth

/**
 * Today comes from the device clock and zone; no scroll happens if that month isn't listed.
 */
suspend fun calendarCardScrollToToday(state: CalendarScrollState) {
    state.indexOfMonth(YearMonth.from(LocalDate.now()))?.let {
        state.lazyListState.scrollToItem(it)
    }
}
