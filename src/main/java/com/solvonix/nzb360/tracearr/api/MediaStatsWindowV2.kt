/*
 * One stats window, pairing combined totals with a per-server list of MediaStatsServerTotalsV2.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaStatsWindowV2(
    val combined: MediaStatsTotalsV2,
    @SerializedName("per_server") val perServer: List<MediaStatsServerTotalsV2> = emptyList(),
)
