package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Directories default to an empty list and parent to null when not supplied.
 */
data class Sonarr2FileSystemResponse(
    @field:sy5("directories") val directories: List<Sonarr2Directory> = emptyList(),
    @field:sy5("parent") val parent: String? = null,
)
