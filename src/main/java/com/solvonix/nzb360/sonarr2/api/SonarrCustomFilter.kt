package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * A saved custom filter with its list of typed filter rules.
 */
data class SonarrCustomFilter(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: String = "series",
    @SerializedName("label") val label: String = "",
    @SerializedName("filters") val filters: List<SonarrFilterRule> = emptyList(),
)
