package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/** Queue response from Radarr */
data class Radarr2QueueResponse(
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Radarr2QueueItem> = emptyList()
)
