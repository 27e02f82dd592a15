/*
 * Fetches upcoming books through readarrAPI with arguments false, false and 8.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.NetworkCallResponse

internal suspend fun ReadarrView.loadUpcomingBooksResult(): NetworkCallResponse {
    return readarrAPI.getUpcomingBooks(false, false, 8)
}
