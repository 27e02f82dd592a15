package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Bulk edit request for several movies. Every field except [movieIds] is optional.
 */
data class RadarrBulkEditBody(
    @SerializedName("movieIds") val movieIds: List<Int>,
    @SerializedName("monitored") val monitored: Boolean? = null,
    @SerializedName("qualityProfileId") val qualityProfileId: Int? = null,
    @SerializedName("minimumAvailability") val minimumAvailability: String? = null,
    @SerializedName("rootFolderPath") val rootFolderPath: String? = null,
    @SerializedName("moveFiles") val moveFiles: Boolean? = null,
    @SerializedName("tags") val tags: List<Int>? = null,
    @SerializedName("applyTags") val applyTags: String? = null,
)
