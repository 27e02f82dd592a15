/*
 * Gson-serialized request body pairing many episode ids with one shared monitored flag.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2EpisodeMonitorBody(
    @field:SerializedName("episodeIds") val episodeIds: List<Int>,
    @field:SerializedName("monitored") val monitored: Boolean,
)
