/*
 * Deletes a series on the server with the chosen file and exclusion options, then updates the
 * screen state to match the outcome.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal suspend fun Sonarr2SeriesDetailViewModel.deleteSeries(series: Sonarr2Series, deleteFiles: Boolean, addImportListExclusion: Boolean) {
    when (Sonarr2API.deleteSeries(series.id, deleteFiles, addImportListExclusion)) {
        is Result.Success -> setStateOnMain { it.copy(showDeleteDialog = false, isDeleting = false, isDeleted = true) }
        is Result.Error -> {
            // showDeleteDialog is left unchanged on failure, so the dialog can stay open for a
            // retry.
            setStateOnMain { it.copy(isDeleting = false) }
            setEffect { Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't delete series. Try again.") }
        }
    }
}
