/*
 * Links a definition id and title to a nested Sonarr2Quality, which is null when absent.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2QualityDefinition(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("quality") val quality: Sonarr2Quality? = null,
    @SerializedName("title") val title: String = "",
)
