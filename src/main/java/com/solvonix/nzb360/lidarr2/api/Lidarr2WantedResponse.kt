/*
 * Holds one page of album records plus its paging counters, parsed by Gson.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the defaults: page reads as 1 and records as empty.
 */
data class Lidarr2WantedResponse(
    @SerializedName("page") val page: Int = 1,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Lidarr2Album> = emptyList()
)
