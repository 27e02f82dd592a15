/*
 * Passes a folder and download id straight to Sonarr2API for manual import candidates, returning
 * its success or error result unchanged to the caller.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem

suspend fun Sonarr2ManualImportViewModel.fetchImportItems(
    folder: String,
    downloadId: String
): Result<List<Sonarr2ManualImportItem>, APIError> {
    return Sonarr2API.getManualImportItems(folder, downloadId)
}
