package com.solvonix.nzb360.tracearr.api

import unnamed.sy5

data class StreamsSummaryV2(
    val total: Int,
    val transcodes: Int,
    @sy5("direct_streams") val directStreams: Int,
    @sy5("direct_plays") val directPlays: Int,
    @sy5("total_bitrate") val totalBitrate: String,
    @sy5("by_server") val byServer: List<ServerStreamSummaryV2> = emptyList(),
)
