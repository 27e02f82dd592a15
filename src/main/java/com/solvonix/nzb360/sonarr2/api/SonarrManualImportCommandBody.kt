package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Defaults build a ManualImport command in move mode; files defaults to empty.
 */
data class SonarrManualImportCommandBody(
    @field:sy5("name") val name: String = "ManualImport",
    @field:sy5("importMode") val importMode: String = "move",
    @field:sy5("files") val files: List<Sonarr2ManualImportSubmitItem> = emptyList(),
)
