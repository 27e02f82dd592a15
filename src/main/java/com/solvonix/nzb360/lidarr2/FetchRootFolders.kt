/*
 * Suspends to load the root folder list from Lidarr2API for the view model.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder

/**
 * Extension function for fetching root folders.
 */
suspend fun Lidarr2ViewModel.fetchRootFolders(): Result<List<Lidarr2RootFolder>, APIError> {
    // Returned unchanged; an APIError is left for the caller to report.
    return Lidarr2API.getRootFolders()
}
