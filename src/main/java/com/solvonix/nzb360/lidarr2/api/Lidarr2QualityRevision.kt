package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * version defaults to 1, real to 0 and isRepack to false.
 */
data class Lidarr2QualityRevision(
    @sy5("version") val version: Int = 1,
    @sy5("real") val real: Int = 0,
    @sy5("isRepack") val isRepack: Boolean = false,
)
