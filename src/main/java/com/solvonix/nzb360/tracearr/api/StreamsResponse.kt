/*
 * Pairs the list of Stream items with one StreamsSummary; neither is nullable.
 */
package com.solvonix.nzb360.tracearr.api

data class StreamsResponse(
    val data: List<Stream>,
    val summary: StreamsSummary
)
