/*
 * Deletes one movie file through the Radarr API and mirrors the result in the detail screen's
 * state. Success removes the file from state and closes the delete confirmation. Failure only
 * clears isDeletingFile and passes the error to the view model.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

class DeleteFileAction(
    private val fileId: Int,
    private val model: Radarr2MovieDetailViewModel
) {
    suspend fun delete() {
        when (val res = Radarr2API.deleteMovieFile(fileId)) {
            is Result.Success -> model.setStateOnMain { showFileDeleted(it) }
            is Result.Error -> { model.setStateOnMain { clearDeleting(it) }; model.handleError(res.error) }
        }
    }

    companion object {
        fun showFileDeleted(state: Radarr2MovieDetailContract.UiState) = state.copy(
            movie = state.movie?.copy(hasFile = false, movieFile = null),
            movieFileDetail = null,
            showDeleteFileConfirm = false,
            isDeletingFile = false,
            notification = Nzb360NotificationItem.showSuccessMessage("File Deleted")
        )

        fun clearDeleting(state: Radarr2MovieDetailContract.UiState) = state.copy(
            isDeletingFile = false
        )
    }
}
