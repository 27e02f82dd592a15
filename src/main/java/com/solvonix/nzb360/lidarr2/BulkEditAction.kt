package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.LidarrBulkEditBody

// Shared runner for the bulk metadata edits that all go through bulkEditArtists.
//
// Each action builds its own LidarrBulkEditBody. On success the touched artists
// are patched locally so the grid updates instantly; then a refresh re-syncs
// from Lidarr.
internal class BulkEditAction(
    private val body: (List<Int>) -> LidarrBulkEditBody,
    private val ids: List<Int>,
    private val model: Lidarr2ViewModel,
    private val patch: ((Lidarr2Artist) -> Lidarr2Artist)?,
    private val successMessage: (Int) -> String,
    private val failureMessage: String,
) {
    suspend fun run() {
        val result = Lidarr2API.bulkEditArtists(body(ids))
        val target = ids.toSet()
        // The state update runs on both outcomes so isBulkActionRunning is always cleared. The
        // patch applies only on success; a null patch leaves the list unchanged until the refresh.
        model.setStateOnMain { state ->
            state.copy(
                artists = if (result is Result.Success && patch != null) {
                    state.artists.map { if (it.id in target) patch(it) else it }
                } else state.artists,
                isBulkUpdating = false,
            )
        }
        if (result is Result.Success) {
            model.setEffect { Contract.Effect.ShowMessage(successMessage(ids.size)) }
            // The refresh runs only on success; after a failure the grid keeps its previous data.
            model.refreshAll(false)
        } else {
            model.setEffect { Contract.Effect.ShowMessage("$failureMessage. Try again.") }
        }
    }
}
