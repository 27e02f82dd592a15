/*
 * Suspends to load the custom filter list from Lidarr2API for the view model.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.LidarrCustomFilter

/**
 * Extension function for fetching custom filters.
 */
suspend fun Lidarr2ViewModel.fetchCustomFilters(): Result<List<LidarrCustomFilter>, APIError> {
    // Success and APIError both reach the caller unchanged.
    return Lidarr2API.getCustomFilters()
}
