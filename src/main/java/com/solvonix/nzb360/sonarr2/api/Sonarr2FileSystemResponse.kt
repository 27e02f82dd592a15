package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Directories default to an empty list and parent to null when not supplied.
 */
data class Sonarr2FileSystemResponse(
    @field:SerializedName("directories") val directories: List<Sonarr2Directory> = emptyList(),
    @field:SerializedName("parent") val parent: String? = null,
    @field:SerializedName("files") val files: List<Sonarr2Directory> = emptyList(),
) {
    /** The way up as a browser row ("parent"), or nothing at the top. */
    val parentFolders: List<Sonarr2Directory>
        get() = parent?.takeIf { it.isNotEmpty() }?.let { listOf(Sonarr2Directory("parent", "… Parent", it)) }.orEmpty()

    val directoryFolders: List<Sonarr2Directory>
        get() = directories
}
