package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/** Paged response listing missing episodes. */
data class Sonarr2WantedMissingResponse(
    @SerializedName("page") val page: Int = 1,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Sonarr2Episode> = emptyList(),
)
