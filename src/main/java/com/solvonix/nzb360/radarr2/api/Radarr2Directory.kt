package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * A directory entry from Radarr's file system listing.
 */
data class Radarr2Directory(
    @field:JsonName("type") val type: String = "",
    @field:JsonName("name") val name: String = "",
    @field:JsonName("path") val path: String = "",
    @field:JsonName("size") val size: Long? = null,
)
