/*
 * Pairs a quality profile id with its name; absent keys give 0 and an empty string.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2QualityProfile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)
