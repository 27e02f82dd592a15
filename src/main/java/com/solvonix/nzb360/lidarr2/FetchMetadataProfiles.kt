/*
 * Suspends to load metadata profiles from Lidarr2API on behalf of the view model.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2MetadataProfile

/**
 * Extension function for fetching metadata profiles.
 */
suspend fun Lidarr2ViewModel.fetchMetadataProfiles(): Result<List<Lidarr2MetadataProfile>, APIError> {
    // The Result is returned as is; no view-model state is updated.
    return Lidarr2API.getMetadataProfiles()
}
