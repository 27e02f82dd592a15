/*
 * Asks the Lidarr API to scan a folder path and turns the outcome into UI state updates on the
 * view model. On success it makes two separate updates with a suspending pause between them: first
 * it clears autoImporting and shows a notice, then it sets didFinish. On failure it makes one
 * update that clears autoImporting and stores an error notice.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState
import kotlinx.coroutines.delay

/**
 * Milliseconds the success notice stays in state before didFinish is set.
 */
private const val SCAN_COMPLETION_DELAY_MS = 900L

/**
 * Starts a folder scan for [path] and reports the result. On success the
 * screen is asked to close after a short pause.
 */
internal class StartAutomaticImportWork(
    private val path: String,
    private val model: Lidarr2ManualImportViewModel,
) {
    suspend fun run() {
        when (Lidarr2API.startFolderScan(path)) {
            is Result.Success -> {
                model.setStateOnMain { withSuccessMessage() }
                delay(SCAN_COMPLETION_DELAY_MS)
                model.setStateOnMain { withDismissRequested() }
            }
            is Result.Error -> {
                model.setStateOnMain { withErrorMessage() }
            }
        }
    }

    /**
     * The success notice goes into errorMessage, the same field the failure path fills.
     */
    private fun UIState.withSuccessMessage() = copy(
        autoImporting = false,
        errorMessage = Nzb360NotificationItem.showSuccessMessage("Automatic import started"),
    )

    private fun UIState.withDismissRequested() = copy(didFinish = true)

    private fun UIState.withErrorMessage() = copy(
        autoImporting = false,
        errorMessage = Nzb360NotificationItem.showErrorMessage("Couldn't start automatic import"),
    )
}
