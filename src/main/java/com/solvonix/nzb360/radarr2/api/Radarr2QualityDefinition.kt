/*
 * Pairs a title with a nested quality, which stays null when the JSON leaves it out.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2QualityDefinition(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("quality") val quality: Radarr2Quality? = null,
    @SerializedName("title") val title: String = ""
)
