/*
 * Gson model of one season: its number, its monitored flag, and statistics that stay null when the
 * JSON omits them.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2Season(
    @field:SerializedName("seasonNumber") val seasonNumber: Int = 0,
    @field:SerializedName("monitored") val monitored: Boolean = false,
    @field:SerializedName("statistics") val statistics: Sonarr2SeasonStatistics? = null
)
