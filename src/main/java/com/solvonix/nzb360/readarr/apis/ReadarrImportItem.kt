/*
 * Describes one file to import, with mutable fields that all have defaults.
 */
package com.solvonix.nzb360.readarr.apis

/**
 * editionId and quality start null, while the other ids start at 0.
 */
data class ReadarrImportItem(
    var path: String? = "",
    var authorId: Int? = 0,
    var bookId: Int? = 0,
    var editionId: Int? = null,
    var foreignEditionId: String? = "",
    var quality: RecordQuality? = null,
    var downloadId: String? = "",
    var indexerFlags: Int? = 0,
    var disableReleaseSwitching: Boolean = false,
    var replaceExistingFiles: Boolean = true
)
