package com.solvonix.nzb360.helpers.CustomViews

/**
 * Groups series IDs with a target root folder path and a move-files flag, which defaults to true.
 */
data class SonarrEdit(
    val seriesIds: List<Int> = emptyList(),
    val rootFolderPath: String = "",
    val moveFiles: Boolean = true
)
