/*
 * Sends the chosen book monitoring option for the shown author and returns whether it succeeded.
 */
package com.solvonix.nzb360.readarr

internal suspend fun ReadarrAuthorDetailView.setBookMonitoringResult(monitorString: String): Boolean {
    return readarrAPI.setBookMonitoringForAuthor(author.id!!, monitorString)
}
