package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

// ── Bulk Edit body ──────────────────────────────────────────────────────────

data class LidarrBulkEditBody(
    @SerializedName("artistIds") val artistIds: List<Int>,
    @SerializedName("monitored") val monitored: Boolean? = null,
    @SerializedName("monitorNewItems") val monitorNewItems: String? = null,
    @SerializedName("qualityProfileId") val qualityProfileId: Int? = null,
    @SerializedName("metadataProfileId") val metadataProfileId: Int? = null,
    @SerializedName("rootFolderPath") val rootFolderPath: String? = null,
    @SerializedName("moveFiles") val moveFiles: Boolean? = null,
    @SerializedName("tags") val tags: List<Int>? = null,
    @SerializedName("applyTags") val applyTags: String? = null,
    /** Album folder naming of the artist; left out of the request when null. */
    @SerializedName("albumFolder") val albumFolder: String? = null,
)
