/*
 * Asks Sonarr2API for its language list and returns the success or error result as is.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language

suspend fun Sonarr2ManualImportViewModel.fetchLanguages(): Result<List<Sonarr2Language>, APIError> {
    return Sonarr2API.getLanguages()
}
