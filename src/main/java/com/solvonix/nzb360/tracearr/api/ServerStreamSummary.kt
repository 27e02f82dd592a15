package com.solvonix.nzb360.tracearr.api

/**
 * Per-server stream counts split into transcodes, direct streams and direct plays, with the total
 * bitrate kept as a string.
 */
data class ServerStreamSummary(
    val serverId: String,
    val serverName: String,
    val total: Int,
    val transcodes: Int,
    val directStreams: Int,
    val directPlays: Int,
    val totalBitrate: String,
)
