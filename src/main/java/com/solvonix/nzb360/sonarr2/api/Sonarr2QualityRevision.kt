package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Defaults are version 1, real 0 and isRepack false; none are nullable.
 */
data class Sonarr2QualityRevision(
    @sy5("version") val version: Int = 1,
    @sy5("real") val real: Int = 0,
    @sy5("isRepack") val isRepack: Boolean = false,
)
