package com.solvonix.nzb360.lidarr2.api

import unnamed.JsonKey

/**
 * appName and version default to empty strings and are never null; the other fields may be null.
 */
data class Lidarr2SystemStatus(
    @JsonKey("appName") val appName: String = "",
    @JsonKey("version") val version: String = "",
    @JsonKey("buildTime") val buildTime: String? = null,
    @JsonKey("startupPath") val startupPath: String? = null,
    @JsonKey("urlBase") val urlBase: String? = null,
)
