/*
 * Suspends and returns Readarr calendar records from the dashboard's data helper.
 */
package com.solvonix.nzb360.dashboard

import com.solvonix.nzb360.readarr.apis.Record

suspend fun DashboardView.fetchReadarrCalendar(): List<Record> {
    return dashboardDataHelper.RetrieveReadarrCalendarList()
}
