package com.solvonix.nzb360.sonarr2.addshow

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

/**
 * The API result is returned unchanged, so callers handle the error case.
 */
suspend fun fetchExistingSeries(): Result<List<Sonarr2Series>, APIError> {
    return Sonarr2API.getSeries()
}
