package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Directories default to an empty list and parent to null when not supplied.
 */
data class Sonarr2FileSystemResponse(
    @field:SerializedName("directories") val directories: List<Sonarr2Directory> = emptyList(),
    @field:SerializedName("parent") val parent: String? = null,
)
