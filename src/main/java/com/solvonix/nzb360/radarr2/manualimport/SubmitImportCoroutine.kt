/*
 * Builds submit items from the selected rows and sends them in one request with the import mode,
 * then reports the outcome in the manual-import state. importMode and downloadId come from the
 * state snapshot given at construction, while each reducer works on the current state passed into
 * it. On success it shows a message and sets didFinish 700 ms later. On failure it only clears
 * isSubmitting and shows an error.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportSubmitItem
import kotlinx.coroutines.delay

/** Submits the selected manual-import rows to Radarr. */
internal class SubmitImportCoroutine(
    private val selected: List<Radarr2ManualImportItem>,
    private val current: Radarr2ManualImportContract.UIState,
    private val viewModel: Radarr2ManualImportViewModel,
) {
    suspend fun run() {
        // Maps each selected row to one submit item that carries the snapshot's downloadId. Every
        // row must have a movie, because a null one throws here before any request is sent.
        val submitItems =
            selected.map { item ->
                Radarr2ManualImportSubmitItem(
                    path = item.path,
                    folderName = item.folderName,
                    movieId = item.movie!!.id,
                    quality = item.quality,
                    languages = item.languages,
                    releaseGroup = item.releaseGroup,
                    downloadId = current.downloadId,
                )
            }
        // An empty selection still sends a request, with an empty item list.
        when (Radarr2API.submitManualImport(importMode = current.importMode, items = submitItems)) {
            is Result.Error -> viewModel.setStateOnMain { current -> current.withSubmitError() }
            is Result.Success -> {
                viewModel.setStateOnMain { current -> current.withSubmitSuccess() }
                // As in the automatic import, the pause lets the success message show before
                // didFinish is set.
                delay(700)
                viewModel.setStateOnMain { current -> current.withSubmitClose() }
            }
        }
    }

    private fun Radarr2ManualImportContract.UIState.withSubmitClose() = copy(didFinish = true)

    companion object {
        private fun Radarr2ManualImportContract.UIState.withSubmitSuccess() =
            copy(
                isSubmitting = false,
                notification = Nzb360NotificationItem.showSuccessMessage("Import started"),
            )

        private fun Radarr2ManualImportContract.UIState.withSubmitError() =
            copy(
                isSubmitting = false,
                notification = Nzb360NotificationItem.showErrorMessage("Import failed. Try again."),
            )
    }
}
