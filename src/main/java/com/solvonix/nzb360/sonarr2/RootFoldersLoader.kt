/*
 * Fetches the root folders, returning their data on success and an empty list for any other
 * result.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder

internal suspend fun loadRootFolders(): List<Sonarr2RootFolder> {
    return (Sonarr2API.getRootFolders() as? Result.Success)?.data ?: emptyList()
}
