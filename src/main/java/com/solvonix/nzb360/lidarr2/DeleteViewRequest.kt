/*
 * Deletes a custom view on the server, then rebuilds the view list, caches it and applies it to
 * the UI on the main thread.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Lidarr2ViewModel.deleteViewRequest(viewToDelete: CustomView) {
    val deleteResult = Lidarr2API.deleteCustomFilter(viewToDelete.filter.id)
    // If the delete fails, the state and cache stay as they were.
    if (deleteResult !is Result.Success) return

    // On success, the refetched list keeps only artistIndex filters. If the refetch fails, the
    // deleted view is dropped from the current list instead.
    val updatedViews = when (val filtersResult = Lidarr2API.getCustomFilters()) {
        is Result.Success -> filtersResult.data
            .filter { it.type == "artistIndex" }
            .map { it.toCustomView() }
        is Result.Error -> viewState.value.customViews.filter { it.filter.id != viewToDelete.filter.id }
    }

    saveCustomViewsToCache(updatedViews)
    withContext(Dispatchers.Main) { applyDeletedViews(updatedViews, viewToDelete) }
}
