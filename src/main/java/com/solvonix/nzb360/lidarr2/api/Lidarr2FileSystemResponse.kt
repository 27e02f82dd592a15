/*
 * Wraps a directory listing and its nullable parent path, with an empty list by default.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2FileSystemResponse(
    @SerializedName("directories") val directories: List<Lidarr2Directory> = emptyList(),
    @SerializedName("parent") val parent: String? = null
)
