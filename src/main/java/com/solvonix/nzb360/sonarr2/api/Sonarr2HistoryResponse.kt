/*
 * Pairs a totalRecords count with decoded history records, an empty list when records is absent.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2HistoryResponse(
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Sonarr2HistoryItem> = emptyList(),
)
