/*
 * Gson request body naming the series ids to delete; deleting files and adding an import-list
 * exclusion stay off unless set.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class SonarrSeriesEditorDeleteBody(
    @field:SerializedName("seriesIds") val seriesIds: List<Int>,
    @field:SerializedName("deleteFiles") val deleteFiles: Boolean = false,
    @field:SerializedName("addImportListExclusion") val addImportListExclusion: Boolean = false,
)
