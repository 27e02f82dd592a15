package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

// --- Season Pass ---

data class Sonarr2SeasonPassBody(
    @field:sy5("series") val series: List<Sonarr2SeasonPassSeries>,
    @field:sy5("monitoringOptions") val monitoringOptions: Sonarr2SeasonPassMonitoringOptions? = null
)
