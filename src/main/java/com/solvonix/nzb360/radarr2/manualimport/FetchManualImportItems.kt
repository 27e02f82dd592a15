/*
 * Fetches manual-import candidates for a folder from Radarr, sending a null download id as an
 * empty string.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.radarr2.api.Radarr2API

internal suspend fun fetchManualImportItems(folder: String, downloadId: String?) =
    Radarr2API.getManualImportItems(folder, downloadId.orEmpty())
