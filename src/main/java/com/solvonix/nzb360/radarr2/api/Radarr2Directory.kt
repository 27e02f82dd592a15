package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * A directory entry from Radarr's file system listing.
 */
data class Radarr2Directory(
    @field:SerializedName("type") val type: String = "",
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("path") val path: String = "",
    @field:SerializedName("size") val size: Long? = null,
)
