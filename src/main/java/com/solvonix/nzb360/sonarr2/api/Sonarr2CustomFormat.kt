package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Sonarr custom format.
 */
data class Sonarr2CustomFormat(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
)
