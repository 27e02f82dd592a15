/*
 * Suspends to load the artist list from Lidarr2API for the view model.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

/**
 * Extension function for fetching the artist list.
 */
suspend fun Lidarr2ViewModel.fetchArtists(): Result<List<Lidarr2Artist>, APIError> {
    // The Result passes through unmapped; callers handle the APIError case.
    return Lidarr2API.getArtists()
}
