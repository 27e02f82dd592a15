/*
 * Fetches the quality definitions from Sonarr2API and returns the result unchanged, leaving error
 * handling and state updates to the caller.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition

suspend fun Sonarr2ManualImportViewModel.fetchQualityDefinitions(): Result<List<Sonarr2QualityDefinition>, APIError> {
    return Sonarr2API.getQualityDefinitions()
}
