package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Equality compares both id and name, as for any data class.
 */
data class Lidarr2QualityProfile(
    @sy5("id") val id: Int = 0,
    @sy5("name") val name: String = "",
)
