package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition

/** The files Lidarr offers for import from [folder] (or the download [downloadId]). */
internal fun fetchImportItems(folder: String, downloadId: String): Result<List<Lidarr2ManualImportItem>, APIError> =
    Lidarr2API.getManualImportItems(folder, downloadId)

/** Lidarr's quality definitions, for the quality picker of the import list. */
internal fun fetchQualityDefinitions(): Result<List<Lidarr2QualityDefinition>, APIError> =
    Lidarr2API.getQualityDefinitions()
