/*
 * Fetches the root folders and stores them in the manual-import state only on success, through a
 * reducer passed to the view model's setStateOnMain. Unlike the quality load, no loading flag is
 * set or cleared here, so a failure changes nothing at all.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder

class LoadRootFoldersCoroutine(
    private val viewModel: Radarr2ManualImportViewModel,
) {
    suspend fun run() {
        when (val result = getData()) {
            is Result.Success -> onSuccess(result)
            // Errors leave the state unchanged.
            is Result.Error -> Unit
        }
    }

    private fun getData(): Result<List<Radarr2RootFolder>, APIError> =
        Radarr2API.getRootFolders()

    private suspend fun onSuccess(
        result: Result.Success<List<Radarr2RootFolder>, APIError>
    ) {
        viewModel.setStateOnMain { current -> current.withRootFolders(result) }
    }

    companion object {
        /**
         * Replaces rootFolders with the fetched list and copies every other field unchanged.
         */
        private fun Radarr2ManualImportContract.UIState.withRootFolders(
            success: Result.Success<List<Radarr2RootFolder>, APIError>
        ) = copy(rootFolders = success.data)
    }
}
