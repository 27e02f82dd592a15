package com.solvonix.nzb360.readarr.apis

/**
 * Request body for importing an author, with optional per-media-type
 * monitoring settings and tags.
 */
data class AuthorImportPayload(
    val foreignAuthorId: String?,
    val mediaType: String,
    val rootFolder: String,
    val qualityProfileId: Long,
    val metadataProfileId: Long,
    val monitor: String,
    val audiobookMonitorExistingMode: String? = null,
    val audiobookMonitored: Boolean? = null,
    val ebookMonitorExistingMode: String? = null,
    val ebookMonitored: Boolean? = null,
    val tags: List<Int>? = null,
    val manualFlag: Boolean = true,
    val searchForMissingBooks: Boolean = false
)
