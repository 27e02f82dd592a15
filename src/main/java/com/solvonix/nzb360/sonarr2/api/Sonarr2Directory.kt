package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Only size is nullable, so an absent size stays distinct from 0.
 */
data class Sonarr2Directory(
    @sy5("type") val type: String = "",
    @sy5("name") val name: String = "",
    @sy5("path") val path: String = "",
    @sy5("size") val size: Long? = null,
)
