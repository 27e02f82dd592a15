/*
 * When the reselect count is positive, moves the selection to the next date that has media and
 * scrolls the calendar to its month.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.dashboard.calendar.MediaItem
import java.time.LocalDate
import java.time.YearMonth
import com.kizitonwose.calendar.compose.CalendarState

suspend fun calendarCardSelectedDateEffect(
    onTabReselected: Int,
    cardItems: Map<LocalDate, List<MediaItem>>,
    state: CalendarState,
    currentMonth: YearMonth,
    selectedDate: MutableState<LocalDate?>,
) {
    if (onTabReselected <= 0) return
    val sortedDates = cardItems.keys
        .filter { cardItems[it]?.isNotEmpty() != false }
        .sorted()
    // For example, a selection of Mar 3 with dates Mar 1 and Mar 5 gives Mar 5; if there is no
    // later date or no selection, the current value stays.
    val nextDate = selectedDate.value?.let { current -> sortedDates.firstOrNull { it.isAfter(current) } }
    selectedDate.value = nextDate ?: selectedDate.value
    // With no selection, the calendar falls back to currentMonth.
    val monthToScroll = selectedDate.value?.let { YearMonth.from(it) } ?: currentMonth
    state.scrollToMonth(monthToScroll)
}
