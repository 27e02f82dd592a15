package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.dashboard.calendar.MediaItem
import java.time.LocalDate
import java.time.YearMonth
import com.kizitonwose.calendar.compose.CalendarState

suspend fun selectDateAndScroll(
    onTabReselected: Int,
    cardItems: Map<LocalDate, List<MediaItem>>,
    state: CalendarState,
    currentMonth: YearMonth,
    selectedDate: MutableState<LocalDate?>,
) {
    // Only a positive reselect count advances the selection.
    if (onTabReselected <= 0) return

    // Earliest date after the selection, skipping dates whose item list is empty
    val nextDate = cardItems.keys
        .filter { cardItems[it]?.isEmpty() != true }
        .sortedBy { it }
        .firstOrNull { selectedDate.value?.let { sel -> it.isAfter(sel) } ?: false }

    // Each reselect moves to the next non-empty date; after the last one the selection stays put.
    selectedDate.value = nextDate ?: selectedDate.value
    val month = selectedDate.value?.let { YearMonth.from(it) } ?: currentMonth
    // Scroll the calendar list to the month's index, if the month is in range
    state.scrollToMonth(month)
}
