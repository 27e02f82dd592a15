/*
 * Asks Sonarr2API for the folders under a path, puts a "… Parent" entry ahead of them when one
 * applies, and writes the list into view state through setStateOnMain, clearing isBrowsing on
 * success or error, where an error leaves an empty list.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory

suspend fun Sonarr2ManualImportViewModel.browseToDirectories(path: String) {
    when (val result = Sonarr2API.getFilesystem(path)) {
        is Result.Success -> {
            val dirs = mutableListOf<Sonarr2Directory>()

            // A "parent" entry leads up one level, or back to the root list when no parent is known
            val parentPath = result.data.parent
            if (!parentPath.isNullOrEmpty()) {
                dirs += Sonarr2Directory(
                    "parent",
                    "… Parent",
                    parentPath
                )
            } else if (path.isNotEmpty()) {
                // Reached only for a non-empty path with no known parent, so the root list itself
                // (empty path) gets no parent entry.
                dirs += Sonarr2Directory(
                    "parent",
                    "… Parent",
                    ""
                )
            }

            dirs += result.data.directories
            setStateOnMain { copy(directoryFolders = dirs, isBrowsing = false) }
        }

        is Result.Error -> setStateOnMain { copy(directoryFolders = emptyList(), isBrowsing = false) }
    }
}
