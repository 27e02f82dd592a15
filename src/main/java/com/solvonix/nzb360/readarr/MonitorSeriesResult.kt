/*
 * Passes the book ids and a monitor flag to readarrAPI in a single update call.
 */
package com.solvonix.nzb360.readarr

internal suspend fun ReadarrAuthorDetailView.monitorSeriesResult(bookIds: List<Long>, monitor: Boolean) = readarrAPI.updateBookMonitor(bookIds, monitor)
