package com.solvonix.nzb360.readarr.apis

/**
 * Body for grabbing a specific search result.
 */
data class DownloadReleasePayload(val guid: String, val indexerId: Long)
