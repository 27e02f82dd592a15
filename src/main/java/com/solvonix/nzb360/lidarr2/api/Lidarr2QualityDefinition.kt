/*
 * Links a definition id and title to a nullable Lidarr2Quality, which Gson fills from keys of the
 * same names.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2QualityDefinition(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("quality") val quality: Lidarr2Quality? = null,
    @SerializedName("title") val title: String = "",
)
