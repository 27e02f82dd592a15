package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves a custom view on the server, refetches the artist filters and publishes the result.
internal class SaveViewJob(
    private val view: CustomView,
    private val isNew: Boolean,
    private val model: Lidarr2ViewModel,
) {
    suspend operator fun invoke() {
        // Saved views always belong to the artist index.
        val filter = view.filter.copy(type = "artistIndex")
        // Updates reuse the view's existing filter id, while a successful create takes its id from
        // the server's response.
        val result = if (isNew) {
            Lidarr2API.createCustomFilter(filter)
        } else {
            Lidarr2API.updateCustomFilter(filter.id, filter)
        }
        // A failed save keeps the dialog open on the draft and shows the error.
        if (result is Result.Error) {
            model.setEffect { Contract.Effect.ShowMessage("Couldn't save the view. Try again.") }
            return
        }
        // Server copy of the artist filters after the save, or null when the fetch failed.
        val freshViews = Lidarr2API.getCustomFilters()
            .let { (it as? Result.Success)?.data }
            ?.filter { it.type == "artistIndex" }
            ?.map { model.toCustomView(it) }
        val savedId: Int? = when (result) {
            is Result.Success -> result.data.id
            // Not reached: a failed save has returned above.
            is Result.Error -> freshViews?.firstOrNull { it.filter.label == view.filter.label }?.filter?.id
        }
        // Without a refetch, merge the saved view into the current list by its id.
        val views = freshViews ?: savedId
            ?.let { id -> model.viewState.value.customViews.filter { it.filter.id != id } +
                CustomView(view.filter.copy(id = id, type = "artistIndex")) }
            ?: model.viewState.value.customViews
        // The cache is written only from a successful refetch, never from the locally merged list.
        freshViews?.let { model.saveCustomViewsToCache(it) }
        // State and tab changes run on the main dispatcher.
        withContext(Dispatchers.Main) { SaveViewUpdate(model, isNew, savedId, views)() }
    }
}
