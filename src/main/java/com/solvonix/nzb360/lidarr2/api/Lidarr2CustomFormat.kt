/*
 * Maps a custom format's numeric id and display name from JSON.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2CustomFormat(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
)
