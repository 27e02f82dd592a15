/*
 * Pairs a StreamV2 list with a nullable StreamsSummaryV2, defaulting to empty and null.
 */
package com.solvonix.nzb360.tracearr.api

data class StreamsResponseV2(
    val data: List<StreamV2> = emptyList(),
    val summary: StreamsSummaryV2? = null,
)
