/*
 * Groups import items under a name that defaults to ManualImport, and the files start empty.
 */
package com.solvonix.nzb360.readarr.apis

data class ReadarrImportItemPayload(
    val name: String = "ManualImport",
    var files: List<ReadarrImportItem> = emptyList()
)
