package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * mediumNumber defaults to 1, not 0; name and format default to null.
 */
data class Lidarr2Medium(
    @sy5("mediumNumber") val mediumNumber: Int = 1,
    @sy5("mediumName") val mediumName: String? = null,
    @sy5("mediumFormat") val mediumFormat: String? = null,
)
