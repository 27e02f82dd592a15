package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Paged slice of movies returned for the wanted cutoff list.
 */
data class Radarr2WantedCutoffResponse(
    @SerializedName("page") val page: Int = 1,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Radarr2Movie> = emptyList(),
)
