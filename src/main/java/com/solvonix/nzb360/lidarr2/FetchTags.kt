/*
 * Suspends to load the tag list from Lidarr2API for the view model.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag

/**
 * Extension function for fetching tags.
 */
suspend fun Lidarr2ViewModel.fetchTags(): Result<List<Lidarr2Tag>, APIError> {
    // The Result is forwarded without mapping.
    return Lidarr2API.getTags()
}
