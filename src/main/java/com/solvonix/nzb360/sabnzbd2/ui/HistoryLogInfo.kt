package com.solvonix.nzb360.sabnzbd2.ui

/** Summary values shown for a history item's log. */
internal data class HistoryLogInfo(
    val avgSpeed: String?,
    val age: String?,
    val unpackSet: String?,
    val servers: List<ServerShare>,
)
