/*
 * Describes one quality as an id and a display name decoded by Gson.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2Quality(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
)
