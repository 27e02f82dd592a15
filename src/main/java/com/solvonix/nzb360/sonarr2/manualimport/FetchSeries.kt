/*
 * Loads the series list from Sonarr2API, returning its success or error result without touching
 * view state.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

suspend fun Sonarr2ManualImportViewModel.fetchSeries(): Result<List<Sonarr2Series>, APIError> {
    return Sonarr2API.getSeries()
}
