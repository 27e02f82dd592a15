package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

// ── Models ──────────────────────────────────────────────────────────────────

data class LidarrCustomFilter(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: String = "artistIndex",
    @SerializedName("label") val label: String = "",
    @SerializedName("filters") val filters: List<LidarrFilterRule> = emptyList(),
)
