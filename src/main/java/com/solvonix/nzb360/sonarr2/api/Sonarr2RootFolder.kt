package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * freeSpace is nullable, so an unknown value stays distinct from zero free bytes.
 */
data class Sonarr2RootFolder(
    @field:sy5("id") val id: Int = 0,
    @field:sy5("path") val path: String = "",
    @field:sy5("freeSpace") val freeSpace: Long? = null
)
