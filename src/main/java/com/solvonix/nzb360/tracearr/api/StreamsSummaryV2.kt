/*
 * Carries the same counts as StreamsSummary, but Gson reads four fields from the snake_case JSON
 * keys named by SerializedName.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class StreamsSummaryV2(
    val total: Int,
    val transcodes: Int,
    @SerializedName("direct_streams") val directStreams: Int,
    @SerializedName("direct_plays") val directPlays: Int,
    @SerializedName("total_bitrate") val totalBitrate: String,
    @SerializedName("by_server") val byServer: List<ServerStreamSummaryV2> = emptyList(),
)
