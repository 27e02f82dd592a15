/*
 * Gson request body for a ManualImport command; name and mode default to "ManualImport" and
 * "move", so callers need only supply files.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class SonarrManualImportCommandBody(
    @field:SerializedName("name") val name: String = "ManualImport",
    @field:SerializedName("importMode") val importMode: String = "move",
    @field:SerializedName("files") val files: List<Sonarr2ManualImportSubmitItem> = emptyList(),
)
