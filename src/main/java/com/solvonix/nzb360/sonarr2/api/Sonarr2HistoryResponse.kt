package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * totalRecords is set separately from records, so it can differ from records.size. An unset list
 * is empty, not null.
 */
data class Sonarr2HistoryResponse(
    @sy5("totalRecords") val totalRecords: Int = 0,
    @sy5("records") val records: List<Sonarr2HistoryItem> = emptyList(),
)
