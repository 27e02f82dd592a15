/*
 * Loads the manual-import file list for a folder and download while fetching quality definitions
 * in parallel, but only when the view state has none cached; both fetches run as async children of
 * the caller's scope. Once the items arrive, additional files are dropped and fully matched items
 * with no rejections are pre-selected by index. The list or an error message is then written to
 * the view model's state on the main thread.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.loadImportItems(
    viewModel: Lidarr2ManualImportViewModel,
    folder: String,
    downloadId: String,
) {
    val itemsDeferred = async { fetchImportItems(folder, downloadId) }
    // When definitions are already cached this is null, so the await below is skipped.
    val qualityDefs = if (viewModel.viewState.value.qualityDefinitions.isEmpty()) {
        async { fetchQualityDefinitions() }
    } else {
        null
    }
    val itemsResult = itemsDeferred.await()
    // A failed or skipped definitions fetch falls back to the cached list, which may be empty,
    // instead of failing the whole load.
    val qualityDefinitions =
        (qualityDefs?.await() as? Result.Success)?.data
            ?: viewModel.viewState.value.qualityDefinitions

    when (itemsResult) {
        is Result.Success -> {
            // Selected indices point into this filtered list, so filtering has to happen before
            // the selection is computed.
            val filtered = itemsResult.data.filter { !it.additionalFile }
            // Pre-select items that are fully matched and have no rejections
            val defaultSelected = filtered
                .mapIndexedNotNull { index, item ->
                    if (item.artist != null && item.album != null && item.tracks.isNotEmpty() && item.rejections.isEmpty()) index else null
                }
                .toSet()
            viewModel.setStateOnMain {
                copy(
                    importItemsLoading = false,
                    importItems = filtered,
                    selectedIndices = defaultSelected,
                    qualityDefinitions = qualityDefinitions,
                )
            }
        }
        is Result.Error -> viewModel.setStateOnMain {
            copy(
                importItemsLoading = false,
                errorMessage = Nzb360NotificationItem.showErrorMessage("Couldn't load files for import"),
            )
        }
    }
}
