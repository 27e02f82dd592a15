package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Bulk-edit body for Radarr collections. Every field except the collection ids is optional.
 */
data class Radarr2CollectionBulkEditBody(
    @field:SerializedName("collectionIds") val collectionIds: List<Int>,
    @field:SerializedName("monitored") val monitored: Boolean? = null,
    @field:SerializedName("monitorMovies") val monitorMovies: Boolean? = null,
    @field:SerializedName("qualityProfileId") val qualityProfileId: Int? = null,
    @field:SerializedName("rootFolderPath") val rootFolderPath: String? = null,
    @field:SerializedName("searchOnAdd") val searchOnAdd: Boolean? = null,
)
