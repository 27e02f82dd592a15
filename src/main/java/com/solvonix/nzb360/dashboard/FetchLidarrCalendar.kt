/*
 * Suspends and returns the Lidarr calendar items from the dashboard's data helper.
 */
package com.solvonix.nzb360.dashboard

import com.solvonix.nzb360.lidarrapi.CalendarItem

suspend fun DashboardView.fetchLidarrCalendar(): List<CalendarItem> {
    return dashboardDataHelper.RetrieveLidarrCalendarList()
}
