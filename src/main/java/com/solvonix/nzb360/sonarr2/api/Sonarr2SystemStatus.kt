/*
 * Gson-mapped server status: app name, version, build time, startup path and URL base.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is defaulted, so absent keys leave empty strings or nulls.
 */
data class Sonarr2SystemStatus(
    @SerializedName("appName") val appName: String = "",
    @SerializedName("version") val version: String = "",
    @SerializedName("buildTime") val buildTime: String? = null,
    @SerializedName("startupPath") val startupPath: String? = null,
    @SerializedName("urlBase") val urlBase: String? = null
)
