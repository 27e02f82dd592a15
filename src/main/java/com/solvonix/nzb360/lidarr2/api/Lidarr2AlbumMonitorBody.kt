/*
 * Holds album ids and one monitored flag, serialized as albumIds and monitored.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2AlbumMonitorBody(
    @field:SerializedName("albumIds") val albumIds: List<Int>,
    @field:SerializedName("monitored") val monitored: Boolean,
)
