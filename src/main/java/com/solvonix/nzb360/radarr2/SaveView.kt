package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Create or update a custom view (filter). Persists to cache when the server list could be fetched. */
internal suspend fun Radarr2ViewModel.saveView(view: CustomView, isNew: Boolean) {
    // Tagging the filter as movieIndex lets the re-fetch below, which keeps only that type,
    // include it.
    val filterToSave = view.filter.copy(type = "movieIndex")
    val result = if (isNew) {
        Radarr2API.createCustomFilter(filterToSave)
    } else {
        Radarr2API.updateCustomFilter(filterToSave.id, filterToSave)
    }
    // A failed save keeps the dialog open on the draft and shows the error.
    if (result is Result.Error) {
        setStateOnMain { copy(snackbarMessage = "Failed to save view.") }
        return
    }
    // Re-fetch the saved filters from the server
    val refetchResult = Radarr2API.getCustomFilters()
    val freshServerViews = (refetchResult as? Result.Success)?.data
        ?.filter { it.type == "movieIndex" }
        ?.map { filter ->
            filter.toCustomView()
        }

    // A failed save has returned above, so the Error branch is not reached.
    val savedViewId = when (result) {
        is Result.Success -> result.data.id
        is Result.Error -> freshServerViews?.find { it.filter.label == view.filter.label }?.filter?.id
    }

    // The server list wins. Without it, the saved view replaces any local entry with the same id.
    val updatedViews = if (freshServerViews != null) {
        freshServerViews
    } else {
        val current = viewState.value.customViews
        if (result is Result.Success && savedViewId != null) {
            current.filter { it.filter.id != savedViewId } + CustomView(
                filter = view.filter.copy(id = savedViewId, type = "movieIndex")
            )
        } else current
    }
    // Only a list fetched from the server is cached.
    if (freshServerViews != null) {
        saveCustomViewsToCache(updatedViews)
    }
    withContext(Dispatchers.Main) {
        saveViewCustomViews(isNew, savedViewId, updatedViews)
    }
}
