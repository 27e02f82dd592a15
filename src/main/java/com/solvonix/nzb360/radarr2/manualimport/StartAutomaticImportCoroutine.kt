/*
 * Asks Radarr2API to start a scan of one path, then reports the outcome in the manual-import
 * state. Either result clears isAutoImporting and sets a notification. Only success goes on to set
 * didFinish, and it does so after a pause, so the message shows before the screen is marked done.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import kotlinx.coroutines.delay

/** Starts a folder-level automatic import scan. */
internal class StartAutomaticImportCoroutine(
    private val path: String,
    private val viewModel: Radarr2ManualImportViewModel,
) {
    suspend fun run() {
        when (Radarr2API.startFolderScan(path = path)) {
            is Result.Error -> viewModel.setStateOnMain { current -> current.withStartImportError() }
            is Result.Success -> {
                viewModel.setStateOnMain { current -> current.withStartImportSuccess() }
                // Waits 900 ms between showing the success message and setting didFinish. If the
                // coroutine is cancelled during this wait, didFinish is never set.
                delay(900)
                viewModel.setStateOnMain { current -> current.withStartImportClose() }
            }
        }
    }

    private fun Radarr2ManualImportContract.UIState.withStartImportClose() = copy(didFinish = true)

    companion object {
        private fun Radarr2ManualImportContract.UIState.withStartImportSuccess() =
            copy(
                isAutoImporting = false,
                notification = Nzb360NotificationItem.showSuccessMessage("Automatic import started"),
            )

        private fun Radarr2ManualImportContract.UIState.withStartImportError() =
            copy(
                isAutoImporting = false,
                notification = Nzb360NotificationItem.showErrorMessage("Couldn't start automatic import"),
            )
    }
}
