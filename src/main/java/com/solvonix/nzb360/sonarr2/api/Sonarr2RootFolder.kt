/*
 * Gson model of a root folder: id, path, and free space that stays null when absent.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2RootFolder(
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("path") val path: String = "",
    @field:SerializedName("freeSpace") val freeSpace: Long? = null
)
