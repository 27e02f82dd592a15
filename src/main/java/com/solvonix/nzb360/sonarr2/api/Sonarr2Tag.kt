/*
 * Gson-mapped tag pairing a numeric id with its label text.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2Tag(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("label") val label: String = ""
)
