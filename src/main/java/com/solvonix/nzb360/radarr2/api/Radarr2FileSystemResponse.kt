/*
 * File system listing read by Gson: directory entries, empty by default, and nullable parent.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2FileSystemResponse(
    @field:SerializedName("directories") val directories: List<Radarr2Directory> = emptyList(),
    @field:SerializedName("parent") val parent: String? = null,
)
