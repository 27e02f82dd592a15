/*
 * Starts a folder scan for one path through Sonarr2API and writes the outcome into the view
 * model's UI state. Each change goes through setStateOnMain with a UIState transform: success
 * takes two updates with a pause between them, and failure takes one.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.UIState
import kotlinx.coroutines.delay

private class StartAutomaticImport(
  private val path: String,
  private val model: Sonarr2ManualImportViewModel,
) {
  suspend fun run() {
    // Trigger the scan; on success show a brief banner, then flag navigation back.
    when (Sonarr2API.startFolderScan(path)) {
      is Result.Success -> {
        model.setStateOnMain {
          it.copy(
            isAutomaticImporting = false,
            notification = Nzb360NotificationItem.showSuccessMessage(
              "Automatic import started",
            ),
          )
        }
        // The 900 ms pause keeps the success banner on screen before didFinish is raised. The
        // first update has already cleared isAutomaticImporting.
        delay(900)
        model.setStateOnMain { withImportSuccess(it) }
      }
      is Result.Error -> model.setStateOnMain { withImportError(it) }
    }
  }

  companion object {
    private fun withImportSuccess(state: UIState): UIState =
      state.copy(
        didFinish = true,
      )

    /**
     * Only the in-progress flag and the banner change here. didFinish is left as it was, so a
     * failed scan does not end the screen.
     */
    private fun withImportError(state: UIState): UIState =
      state.copy(
        isAutomaticImporting = false,
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't start automatic import"),
      )
  }
}
