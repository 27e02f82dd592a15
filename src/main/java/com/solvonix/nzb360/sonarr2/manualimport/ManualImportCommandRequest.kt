package com.solvonix.nzb360.sonarr2.manualimport

import com.google.gson.annotations.SerializedName
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem

/**
 * Body of the import commands: DownloadedEpisodesScan sends the folder in [path]; ManualImport
 * sends the chosen [files]. Gson leaves the null path out of the JSON.
 */
data class ManualImportCommandRequest(
    @SerializedName("name") val name: String,
    @SerializedName("path") val path: String? = null,
    @SerializedName("importMode") val importMode: String = "move",
    @SerializedName("files") val files: List<Sonarr2ManualImportItem> = emptyList(),
)
