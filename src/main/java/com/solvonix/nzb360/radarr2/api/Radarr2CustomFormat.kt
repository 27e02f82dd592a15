/*
 * Gson-read custom format id and name, defaulting to 0 and empty.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2CustomFormat(
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("name") val name: String = "",
)
