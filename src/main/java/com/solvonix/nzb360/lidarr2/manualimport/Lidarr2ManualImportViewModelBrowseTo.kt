/*
 * Fetches the server's filesystem listing for a path and publishes its directories as the
 * browser's folders, with a parent entry first so the user can move upward. On error the folder
 * list is cleared, and both outcomes end the loading state.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Directory

/** File-browser navigation. */
internal suspend fun Lidarr2ManualImportViewModel.browseTo(path: String) = when (val result = Lidarr2API.getFilesystem(path)) {
    is Result.Success -> {
        val navDirectories = buildList {
            val parent = result.data.parent
            // A parent from the server links one level up. Otherwise, any non-empty path still
            // gets a parent entry pointing at the empty path.
            if (!parent.isNullOrEmpty()) {
                add(Lidarr2Directory(type = "parent", name = "… Parent", path = parent))
            } else if (path.isNotEmpty()) {
                add(Lidarr2Directory(type = "parent", name = "… Parent", path = ""))
            }
            addAll(result.data.directories)
        }
        setStateOnMain {
            copy(
                browseLoading = false,
                browseFolders = navDirectories
            )
        }
    }
    is Result.Error -> {
        setStateOnMain {
            copy(
                browseLoading = false,
                browseFolders = emptyList()
            )
        }
    }
}
