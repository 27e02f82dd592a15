package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Absent keys give zero and an empty list, so an empty queue and a missing body look alike.
 */
data class Sonarr2QueueResponse(
    @sy5("totalRecords") val totalRecords: Int = 0,
    @sy5("records") val records: List<Sonarr2QueueItem> = emptyList()
)
