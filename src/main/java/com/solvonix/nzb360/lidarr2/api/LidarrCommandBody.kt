package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

// ── Command body ────────────────────────────────────────────────────────────

data class LidarrCommandBody(
    @SerializedName("name") val name: String,
    @SerializedName("artistId") val artistId: Int? = null,
    @SerializedName("artistIds") val artistIds: List<Int>? = null,
    @SerializedName("albumId") val albumId: Int? = null,
    @SerializedName("albumIds") val albumIds: List<Int>? = null,
    @SerializedName("path") val path: String? = null,
)
