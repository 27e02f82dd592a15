/*
 * Gson-mapped tag that pairs a numeric id with its label text.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2Tag(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("label") val label: String = "",
)
