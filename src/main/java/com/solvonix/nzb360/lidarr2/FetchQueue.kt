/*
 * Suspends to load the download queue from Lidarr2API, returning one response object rather than a
 * list.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueResponse

/**
 * Extension function for fetching the download queue.
 */
suspend fun Lidarr2ViewModel.fetchQueue(): Result<Lidarr2QueueResponse, APIError> {
    // Passed through unmapped to the caller.
    return Lidarr2API.getQueue()
}
