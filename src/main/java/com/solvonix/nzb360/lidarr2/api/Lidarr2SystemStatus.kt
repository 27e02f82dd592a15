/*
 * Status fields read from JSON by Gson; appName and version default to empty strings, the other
 * three to null.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2SystemStatus(
    @SerializedName("appName") val appName: String = "",
    @SerializedName("version") val version: String = "",
    @SerializedName("buildTime") val buildTime: String? = null,
    @SerializedName("startupPath") val startupPath: String? = null,
    @SerializedName("urlBase") val urlBase: String? = null,
)
