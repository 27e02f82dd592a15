/*
 * Maps one movie file's JSON to Kotlin through Gson, so keys missing from the JSON keep the
 * declared defaults, such as size 0.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2MovieFile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("quality") val quality: Radarr2QualityWrapper? = null,
    @SerializedName("size") val size: Long = 0,
    @SerializedName("dateAdded") val dateAdded: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null
)
