/*
 * One page of history, with the server's total count beside this page's records.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2HistoryResponse(
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Radarr2HistoryItem> = emptyList(),
)
