/*
 * Scans a folder for manual-import candidates, passing the download id or an empty string. When
 * the state holds no quality definitions, it fetches them at the same time. On success it stores
 * the files, preselects the ones ready to import and keeps the fetched or existing qualities. On
 * error it shows a message and stops loading.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun Lidarr2ManualImportViewModel.loadImportItems(folder: String, downloadId: String?) = coroutineScope {
    // Scan files and load quality definitions in parallel.
    val importDeferred = async { Lidarr2API.getManualImportItems(folder, downloadId.orEmpty()) }
    val qualityDeferred = if (viewState.value.qualityDefinitions.isEmpty()) {
        async { Lidarr2API.getQualityDefinitions() }
    } else null

    val importResult = importDeferred.await()
    // If the quality request was skipped or failed, the definitions already in the state are kept.
    val qualities = qualityDeferred?.await()
        ?.let { (it as? Result.Success)?.data }
        ?: viewState.value.qualityDefinitions

    when (importResult) {
        is Result.Success -> {
            val raw = importResult.data
                .filterNot { it.additionalFile == true }
            // Indices point into the list with additional files removed, not the server's full
            // list. An item is preselected only when it has an artist, an album, at least one
            // track and no rejections.
            val pre = raw.indices
                .filter { idx ->
                    val item = raw[idx]
                    item.artist != null &&
                        item.album != null &&
                        item.tracks.isNotEmpty() &&
                        item.rejections.isEmpty()
                }
                .toSet()
            setStateOnMain {
                copy(
                    importItems = raw,
                    selectedIndices = pre.toSet(),
                    importItemsLoading = false,
                    qualityDefinitions = qualities,
                )
            }
        }
        is Result.Error -> {
            setStateOnMain {
                copy(
                    importItemsLoading = false,
                    errorMessage = Nzb360NotificationItem.showErrorMessage("Couldn't load files for import"),
                )
            }
        }
    }
}
