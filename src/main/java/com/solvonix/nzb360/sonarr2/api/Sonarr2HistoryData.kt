package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Every field is a nullable string defaulting to null, so absent keys stay null; size is text, not
 * a number.
 */
data class Sonarr2HistoryData(
    @field:sy5("indexer") val indexer: String? = null,
    @field:sy5("releaseGroup") val releaseGroup: String? = null,
    @field:sy5("downloadClient") val downloadClient: String? = null,
    @field:sy5("downloadClientName") val downloadClientName: String? = null,
    @field:sy5("reason") val reason: String? = null,
    @field:sy5("size") val size: String? = null,
    @field:sy5("message") val message: String? = null,
    @field:sy5("importedPath") val importedPath: String? = null,
)
