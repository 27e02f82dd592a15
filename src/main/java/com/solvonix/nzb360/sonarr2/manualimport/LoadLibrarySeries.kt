/*
 * Fetches the series list into view state, clearing isLoadingSeries on success and on error.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun Sonarr2ManualImportViewModel.loadLibrarySeries() {
    when (val result = Sonarr2API.getSeries()) {
        is Result.Success -> setStateOnMain {
            // Sorted by title; on error the earlier librarySeries value stays.
            it.copy(librarySeries = result.data.sortedBy { series -> series.title }, isLoadingSeries = false)
        }
        is Result.Error -> setStateOnMain { it.copy(isLoadingSeries = false) }
    }
}
