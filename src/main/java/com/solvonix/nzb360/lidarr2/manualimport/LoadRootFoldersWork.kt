/*
 * Fetches the server's root folders and copies the returned list into the view model's UI state
 * through setStateOnMain. Copying the state changes only rootFolders and keeps every other field.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState

/**
 * Fetches the root folders. Failures leave the state unchanged.
 */
internal class LoadRootFoldersWork(private val model: Lidarr2ManualImportViewModel) {
    suspend fun run() {
        // A Success whose data is null also skips the update, because let runs only on a non-null
        // list.
        when (val result = Lidarr2API.getRootFolders()) {
            is Result.Success -> result.data?.let { folders ->
                model.setStateOnMain { withRootFolders(folders) }
            }
            is Result.Error -> {}
        }
    }

    private fun UIState.withRootFolders(folders: List<Lidarr2RootFolder>) = copy(rootFolders = folders)
}
