package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.SonarrCustomFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Sonarr2ViewModel.saveView(view: CustomView, isNew: Boolean) {
    // The type is forced to "series" so the re-fetched list, which keeps only "series" filters,
    // includes this one.
    val filter = view.filter.copy(type = "series")
    // Create or update the filter on the server; a successful response carries its id.
    val savedOnServer: Result<SonarrCustomFilter, APIError> = if (isNew) {
        Sonarr2API.createCustomFilter(filter)
    } else {
        // Updates use the id already on the view's filter.
        Sonarr2API.updateCustomFilter(filter.id, filter)
    }
    // A failed save keeps the dialog open on the draft and shows the error.
    if (savedOnServer is Result.Error) {
        setEffect { Contract.Effect.ShowError(savedOnServer.exception.message ?: "Couldn't save the view") }
        return
    }

    // Re-fetch the series filters from the server; null if the request fails.
    val refreshed = (Sonarr2API.getCustomFilters() as? Result.Success)
        ?.data
        ?.filter { it.type == "series" }
        ?.map { it.toCustomView() }

    val resolvedFilter = when {
        savedOnServer is Result.Success -> savedOnServer.data
        // Not reached: a failed save has returned above.
        refreshed != null -> refreshed.firstOrNull { it.filter.label == view.filter.label }?.filter
        else -> null
    }

    // When the re-fetch succeeds, the server list replaces local state even after a successful
    // save.
    val customViews = when {
        refreshed != null -> refreshed
        else -> {
            val current = viewState.value.customViews
            // With no re-fetch, the local list changes only if the save itself succeeded.
            if (savedOnServer is Result.Success && resolvedFilter != null) {
                // Replace any entry with this id, then append the submitted filter under the server's id.
                current.filterNot { it.filter.id == resolvedFilter.id } +
                    CustomView(view.filter.copy(id = resolvedFilter.id, type = "series"))
            } else {
                current
            }
        }
    }
    // Only the server list is cached; a locally merged list is not.
    if (refreshed != null) saveCustomViewsToCache(customViews)

    // View state and tabs are changed on the main thread.
    withContext(Dispatchers.Main) {
        applyCustomViews(
            customViews = customViews,
            isNew = isNew,
            savedId = resolvedFilter?.id,
        )
    }
}
