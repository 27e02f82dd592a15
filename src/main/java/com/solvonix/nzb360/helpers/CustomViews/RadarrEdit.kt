/*
 * Holds movie ids and a target root folder path; files move by default.
 */
package com.solvonix.nzb360.helpers.CustomViews

data class RadarrEdit (
    val movieIds: List<Int> = emptyList(),
    val rootFolderPath: String = "",
    val moveFiles: Boolean = true,
)
