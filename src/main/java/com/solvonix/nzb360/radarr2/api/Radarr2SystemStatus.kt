/*
 * Gson maps a system status JSON object onto this class, using the name in each SerializedName.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * An absent appName or version reads as an empty string.
 */
data class Radarr2SystemStatus(
    @SerializedName("appName") val appName: String = "",
    @SerializedName("version") val version: String = "",
    @SerializedName("buildTime") val buildTime: String? = null,
    @SerializedName("startupPath") val startupPath: String? = null,
    @SerializedName("urlBase") val urlBase: String? = null,
)
