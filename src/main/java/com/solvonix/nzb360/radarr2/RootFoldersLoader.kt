/*
 * Fetches root folders from the Radarr API and returns an empty list on a non-success result or
 * null data.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder

private suspend fun loadRootFolders(): List<Radarr2RootFolder> {
    val result = Radarr2API.getRootFolders()
    return (if (result is Result.Success) result.data else null) ?: emptyList()
}
