package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * File system listing; parent is null and directories empty when absent.
 */
data class Radarr2FileSystemResponse(
    @field:JsonName("directories") val directories: List<Radarr2Directory> = emptyList(),
    @field:JsonName("parent") val parent: String? = null,
)
