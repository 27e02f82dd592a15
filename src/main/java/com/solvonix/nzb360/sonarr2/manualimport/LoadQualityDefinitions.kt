/*
 * Fetches quality definitions into view state as returned, clearing isLoadingQualityDefinitions on
 * success and on error.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun Sonarr2ManualImportViewModel.loadQualityDefinitions() {
    when (val result = Sonarr2API.getQualityDefinitions()) {
        is Result.Success -> setStateOnMain {
            // An error leaves qualityDefinitions at its previous value.
            it.copy(qualityDefinitions = result.data, isLoadingQualityDefinitions = false)
        }
        is Result.Error -> setStateOnMain { it.copy(isLoadingQualityDefinitions = false) }
    }
}
