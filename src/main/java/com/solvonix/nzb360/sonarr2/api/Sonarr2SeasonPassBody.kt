package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

// --- Season Pass ---

data class Sonarr2SeasonPassBody(
    @field:SerializedName("series") val series: List<Sonarr2SeasonPassSeries>,
    @field:SerializedName("monitoringOptions") val monitoringOptions: Sonarr2SeasonPassMonitoringOptions? = null
)
