/*
 * Holds stream counts by playback kind, a bitrate kept as text, and per-server summaries.
 */
package com.solvonix.nzb360.tracearr.api

data class StreamsSummary(
    val total: Int,
    val transcodes: Int,
    val directStreams: Int,
    val directPlays: Int,
    val totalBitrate: String,
    val byServer: List<ServerStreamSummary>,
)
