package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

/**
 * Deletes [artist]. On success the state is marked as deleted; on failure the deleting flag is
 * cleared and an error message is shown.
 */
internal class DeleteArtistAction(
    private val artist: Lidarr2Artist,
    private val deleteFiles: Boolean,
    private val addImportListExclusion: Boolean,
    private val model: Lidarr2ArtistDetailViewModel,
) {
    suspend operator fun invoke() {
        when (Lidarr2API.deleteArtist(
            artist.id,
            deleteFiles,
            addImportListExclusion,
        )) {
            is Result.Success -> model.setStateOnMain {
                // The dialog, the deleting flag and artistDeleted all change in one state update.
                copy(showDeleteDialog = false, isDeleting = false, isDeleted = true)
            }
            is Result.Error -> {
                // On failure only isDeleting is cleared, so showDeleteDialog keeps its current
                // value.
                model.setStateOnMain { copy(isDeleting = false) }
                // The error goes out as a one-off effect, after the state update.
                model.setEffect {
                    Lidarr2ArtistDetailContract.Effect.ShowMessage("Couldn't delete artist. Try again.")
                }
            }
        }
    }
}
