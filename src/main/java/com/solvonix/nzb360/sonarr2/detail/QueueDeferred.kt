/*
 * Wraps the request for one series' queue entries as a callable suspend function.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem

// Queue
internal class QueueDeferred(private val seriesId: Int) {
    /**
     * Passes the API Result, success or APIError, through unchanged.
     */
    suspend operator fun invoke(): Result<List<Sonarr2QueueItem>, APIError> =
        Sonarr2API.getQueueDetails(seriesId)
}
