/*
 * Gson-read command id and status, defaulting to 0 and an empty string.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2CommandStatus(
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("status") val status: String = "",
)
