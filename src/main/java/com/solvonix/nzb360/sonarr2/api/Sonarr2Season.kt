package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * statistics may be null, so callers must handle a season without counts.
 */
data class Sonarr2Season(
    @field:sy5("seasonNumber") val seasonNumber: Int = 0,
    @field:sy5("monitored") val monitored: Boolean = false,
    @field:sy5("statistics") val statistics: Sonarr2SeasonStatistics? = null
)
