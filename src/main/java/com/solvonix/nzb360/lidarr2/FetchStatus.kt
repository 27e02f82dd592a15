/*
 * Suspends to fetch the system status from Lidarr2API as a single object.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2SystemStatus

/**
 * Extension function for fetching the system status.
 */
suspend fun Lidarr2ViewModel.fetchStatus(): Result<Lidarr2SystemStatus, APIError> {
    // Both outcomes of the Result go straight back to the caller.
    return Lidarr2API.getStatus()
}
