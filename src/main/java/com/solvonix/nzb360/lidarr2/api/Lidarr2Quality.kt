/*
 * Pairs a quality id with its name, defaulting to 0 and an empty string.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Quality(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)
