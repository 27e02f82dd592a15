/*
 * A tag read from JSON, pairing a numeric id with a label.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Tag(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("label") val label: String = "",
)
