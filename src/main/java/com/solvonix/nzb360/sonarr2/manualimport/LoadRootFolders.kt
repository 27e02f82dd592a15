/*
 * Fetches root folders into view state; no loading flag is touched, and an error changes nothing.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun Sonarr2ManualImportViewModel.loadRootFolders() {
    when (val result = Sonarr2API.getRootFolders()) {
        is Result.Success -> setStateOnMain { it.copy(rootFolders = result.data) }
        is Result.Error -> {}
    }
}
