package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Sets one monitored value for all the listed episode ids together.
 */
data class Sonarr2EpisodeMonitorBody(
    @field:sy5("episodeIds") val episodeIds: List<Int>,
    @field:sy5("monitored") val monitored: Boolean,
)
