package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

// Removes the artists from Lidarr (optionally deleting their files and adding an
// import-list exclusion), then drops them from local state.
internal class BulkDeleteAction(
    private val ids: List<Int>,
    private val deleteFiles: Boolean,
    private val addImportListExclusion: Boolean,
    private val model: Lidarr2ViewModel,
) {
    suspend fun run() {
        // On failure the local artist list is left untouched; only the running flag is cleared.
        if (Lidarr2API.bulkDeleteArtists(ids, deleteFiles, addImportListExclusion) !is Result.Success) {
            model.setStateOnMain { it.stopDeleting() }
            model.setEffect { Contract.Effect.ShowMessage("Couldn't delete artists. Try again.") }
            return
        }
        // Drop them from local state immediately so the list updates, then re-sync.
        model.setStateOnMain { it.removeDeletedArtists(ids.toSet()) }
        // This re-sync runs only after a successful delete.
        model.refreshAll(false)
        model.setEffect { Contract.Effect.ShowMessage("Deleted ${ids.size.artistCountLabel()}") }
    }

    private fun Contract.UIState.stopDeleting() = copy(isBulkUpdating = false)

    /**
     * Deleted ids are also dropped from the selection, so no selected id points at an artist that
     * is gone.
     */
    private fun Contract.UIState.removeDeletedArtists(deleted: Set<Int>) =
        copy(
            artists = artists.filterNot { it.id in deleted },
            selectedArtistIds = selectedArtistIds - deleted,
            isBulkUpdating = false,
        )
}
