/*
 * Records receive and transmit rates with optional utilization at one millisecond timestamp.
 */
package com.solvonix.nzb360.unraid.api

data class NetworkSample(
    val timestampMs: Long,
    val rxSec: Double,
    val txSec: Double,
    val utilizationPercent: Double?
)
