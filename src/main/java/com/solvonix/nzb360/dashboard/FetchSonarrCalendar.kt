/*
 * Suspends and returns the Sonarr calendar items from the dashboard's data helper.
 */
package com.solvonix.nzb360.dashboard

import com.solvonix.nzb360.nzbdroneapi.CalendarItem

suspend fun DashboardView.fetchSonarrCalendar(): List<CalendarItem> {
    return dashboardDataHelper.RetrieveSonarrCalendarList()
}
