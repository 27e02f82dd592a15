/*
 * Suspends to load quality profiles from Lidarr2API on behalf of the view model.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile

/**
 * Extension function for fetching quality profiles.
 */
suspend fun Lidarr2ViewModel.fetchQualityProfiles(): Result<List<Lidarr2QualityProfile>, APIError> {
    // Callers branch on the Result; nothing is cached or stored here.
    return Lidarr2API.getQualityProfiles()
}
