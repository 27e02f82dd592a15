/*
 * A root folder read from JSON; freeSpace stays null when it is missing, while id and path take
 * their defaults.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2RootFolder(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("path") val path: String = "",
    @SerializedName("freeSpace") val freeSpace: Long? = null
)
