/*
 * Turns the selected manual-import rows into submit items, sends them with the screen's import
 * mode to Lidarr2API, and updates UI state from the result. On success the state gets a success
 * notice and importSubmitting is cleared, then didFinish is set 700 ms later. On error only a
 * failure notice is set and importSubmitting cleared. The three state functions below each return
 * a copy of the UIState they are passed.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportSubmitItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal fun Lidarr2ManualImportViewModel.submitImport(
    selected: List<Lidarr2ManualImportItem>,
    current: Lidarr2ManualImportContract.UIState,
): Job = tryLaunch {
    // Each item must have an artist and an album, or the !! throws. The release id falls back from
    // the item's own to the album's monitored release, then to 0. A download id on the screen
    // state overrides each item's own.
    val submits = selected.map { item ->
        Lidarr2ManualImportSubmitItem(
            path = item.path,
            artistId = item.artist!!.id,
            albumId = item.album!!.id,
            albumReleaseId = item.albumReleaseId ?: item.album.monitoredRelease?.id ?: 0,
            trackIds = item.tracks.map { it ->
    it.id
},
            quality = item.quality,
            releaseGroup = item.releaseGroup,
            downloadId = current.downloadId ?: item.downloadId,
            indexerFlags = item.indexerFlags,
            additionalFile = item.additionalFile,
            replaceExistingFiles = item.replaceExistingFiles,
            disableReleaseSwitching = item.disableReleaseSwitching,
        )
    }
    val result = Lidarr2API.submitManualImport(submits, current.importMode)
    when (result) {
        is Result.Success -> {
            setStateOnMain { showImportSuccess(it) }
            // The pause keeps the success state in place for 700 ms before didFinish is set.
            delay(700L)
            setStateOnMain { markImportFinished(it) }
        }
        is Result.Error -> setStateOnMain { showImportFailure(it) }
    }
}

internal fun markImportFinished(state: Lidarr2ManualImportContract.UIState): Lidarr2ManualImportContract.UIState {
    return state.copy(didFinish = true)
}

internal fun showImportFailure(
    state: Lidarr2ManualImportContract.UIState,
): Lidarr2ManualImportContract.UIState {
    return state.copy(
        errorMessage = Nzb360NotificationItem.showErrorMessage("Import failed. Try again."),
        importSubmitting = false,
    )
}

internal fun showImportSuccess(
    state: Lidarr2ManualImportContract.UIState,
): Lidarr2ManualImportContract.UIState {
    return state.copy(
        errorMessage = Nzb360NotificationItem.showSuccessMessage("Import started"),
        importSubmitting = false,
    )
}
