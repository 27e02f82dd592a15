/*
 * A language as an id and a name.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2Language(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)
