package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * Bulk-edit body for Radarr collections. Every field except the collection ids is optional.
 */
data class Radarr2CollectionBulkEditBody(
    @field:JsonName("collectionIds") val collectionIds: List<Int>,
    @field:JsonName("monitored") val monitored: Boolean? = null,
    @field:JsonName("monitorMovies") val monitorMovies: Boolean? = null,
    @field:JsonName("qualityProfileId") val qualityProfileId: Int? = null,
    @field:JsonName("rootFolderPath") val rootFolderPath: String? = null,
    @field:JsonName("searchOnAdd") val searchOnAdd: Boolean? = null,
)
