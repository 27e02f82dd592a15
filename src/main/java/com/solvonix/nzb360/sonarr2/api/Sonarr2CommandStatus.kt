package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Status of a command.
 */
data class Sonarr2CommandStatus(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: String = ""
)
