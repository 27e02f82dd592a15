package com.solvonix.nzb360.readarr.apis

/**
 * Readarr's system status (`system/status`): the version and the URL base the server is set up
 * with; both may be absent from older servers' answers.
 */
data class Status(
    val appName: String?,
    val version: String?,
    val urlBase: String?,
)
