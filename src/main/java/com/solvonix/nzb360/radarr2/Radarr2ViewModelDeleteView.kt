package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes a saved custom view: drop it from the API, mirror the new list into UIState and the cache, and
// take off any library tab that was pinned to it.
private suspend fun Radarr2ViewModel.deleteView(view: CustomView) {
    val deleted = Radarr2API.deleteCustomFilter(view.filter.id)
    // Nothing changes locally unless the API delete succeeds.
    if (deleted is Result.Success) {
        // If the re-fetch fails, the current list minus the deleted view is used, so it still
        // disappears.
        val updated = when (val response = Radarr2API.getCustomFilters()) {
            is Result.Success -> response.data
                .filter { it.type == "movieIndex" }
                .map { it.toCustomView() }
            is Result.Error -> viewState.value.customViews.filterNot { it.filter.id == view.filter.id }
        }
        // The cache write runs on the caller's dispatcher; only state and tab changes switch to
        // Main.
        saveCustomViewsToCache(updated)
        withContext(Dispatchers.Main) {
            setState { copy(customViews = updated, showViewDialog = false, editingView = null) }
            removeTabs { tab ->
                tab.type == ArrLibraryTabType.CUSTOM && tab.customFilterId == view.filter.id
            }
        }
    }
}
