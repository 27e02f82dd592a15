/*
 * Holds one server's stream counts; Gson maps the snake_case JSON keys named in the annotations.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class ServerStreamSummaryV2(
    @SerializedName("server_id") val serverId: String,
    @SerializedName("server_name") val serverName: String,
    val total: Int,
    val transcodes: Int,
    @SerializedName("direct_streams") val directStreams: Int,
    @SerializedName("direct_plays") val directPlays: Int,
    @SerializedName("total_bitrate") val totalBitrate: String
)
