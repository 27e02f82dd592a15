/*
 * Holds author ids and a target root folder path; files move by default.
 */
package com.solvonix.nzb360.helpers.CustomViews

data class ReadarrEdit (
    val authorIds: List<Int> = emptyList(),
    val rootFolderPath: String = "",
    val moveFiles: Boolean = true,
)
