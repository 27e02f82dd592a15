/*
 * Describes one medium read by Gson; a missing number defaults to 1, and name and format to null.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Medium(
    @SerializedName("mediumNumber") val mediumNumber: Int = 1,
    @SerializedName("mediumName") val mediumName: String? = null,
    @SerializedName("mediumFormat") val mediumFormat: String? = null,
)
