package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Both fields are non-null, defaulting to id 0 and an empty name.
 */
data class Sonarr2QualityProfile(
    @sy5("id") val id: Int = 0,
    @sy5("name") val name: String = "",
)
