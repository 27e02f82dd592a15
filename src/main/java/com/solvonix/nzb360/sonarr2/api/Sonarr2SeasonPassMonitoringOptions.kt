/*
 * Gson-mapped request body carrying one required monitor string value.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2SeasonPassMonitoringOptions(
    @SerializedName("monitor") val monitor: String
)
