package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Defaults of id 0 and an empty name allow building without arguments.
 */
data class Sonarr2Quality(
    @sy5("id") val id: Int = 0,
    @sy5("name") val name: String = "",
)
