/*
 * Gson-mapped custom filter that holds a label and its list of filter rules.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * The type defaults to movieIndex.
 */
data class RadarrCustomFilter(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: String = "movieIndex",
    @SerializedName("label") val label: String = "",
    @SerializedName("filters") val filters: List<RadarrFilterRule> = emptyList(),
)
