/*
 * Pairs the history entries received with the total count the server reports.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2HistoryResponse(
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Lidarr2HistoryItem> = emptyList()
)
