/*
 * Identifies a quality profile by its numeric id and name, as decoded by Gson.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2QualityProfile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
)
