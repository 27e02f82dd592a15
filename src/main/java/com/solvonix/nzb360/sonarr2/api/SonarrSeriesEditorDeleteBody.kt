package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * seriesIds must be given; both flags are false unless set.
 */
data class SonarrSeriesEditorDeleteBody(
    @field:sy5("seriesIds") val seriesIds: List<Int>,
    @field:sy5("deleteFiles") val deleteFiles: Boolean = false,
    @field:sy5("addImportListExclusion") val addImportListExclusion: Boolean = false,
)
