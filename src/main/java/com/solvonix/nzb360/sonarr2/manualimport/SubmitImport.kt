/*
 * Turns the chosen import items into a submit payload and sends it with the import mode and
 * download id taken from the UI state snapshot given at construction. The result goes back through
 * setStateOnMain: success clears the submitting flag with a banner, pauses, then sets didFinish,
 * while failure clears the flag and shows an error.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportSubmitItem
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.UIState
import kotlinx.coroutines.delay

private class SubmitImport(
  private val selected: List<Sonarr2ManualImportItem>,
  private val current: UIState,
  private val model: Sonarr2ManualImportViewModel,
) {
  suspend fun run() {
    // Each selected item becomes one entry sharing the snapshot's downloadId. series!! throws if
    // any item lacks a series, so every item must have one before this runs, and nothing is sent
    // in that case.
    val payload = selected.map { item ->
      Sonarr2ManualImportSubmitItem(
        path = item.path,
        folderName = item.folderName,
        seriesId = item.series!!.id,
        episodeIds = item.episodes.map { it.id },
        quality = item.quality,
        languages = item.languages,
        releaseGroup = item.releaseGroup,
        downloadId = current.downloadId,
      )
    }
    // importMode comes from the constructor snapshot, not from the live state that the
    // setStateOnMain lambdas receive.
    when (val result = Sonarr2API.submitManualImport(current.importMode, payload)) {
      is Result.Success -> {
        model.setStateOnMain { withImportSuccess(it) }
        // The 700 ms pause keeps the "Import started" banner visible before didFinish is set.
        delay(700)
        model.setStateOnMain {
          it.copy(
            didFinish = true,
          )
        }
      }
      is Result.Error -> model.setStateOnMain { withImportFailure(it) }
    }
  }

  companion object {
    private fun withImportSuccess(state: UIState): UIState =
      state.copy(
        isSubmittingImport = false,
        notification = Nzb360NotificationItem.showSuccessMessage("Import started"),
      )

    private fun withImportFailure(state: UIState): UIState =
      state.copy(
        isSubmittingImport = false,
        notification = Nzb360NotificationItem.showErrorMessage("Import failed. Try again."),
      )
  }
}
