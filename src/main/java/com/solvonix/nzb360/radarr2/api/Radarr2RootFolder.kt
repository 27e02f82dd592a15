package com.solvonix.nzb360.radarr2.api

import unnamed.JsonKey

/**
 * freeSpace defaults to null rather than zero, so an unknown amount differs from a full disk.
 */
data class Radarr2RootFolder(
    @JsonKey("id") val id: Int = 0,
    @JsonKey("path") val path: String = "",
    @JsonKey("freeSpace") val freeSpace: Long? = null
)
