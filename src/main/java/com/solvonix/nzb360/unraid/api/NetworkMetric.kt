/*
 * Describes one named network link with its receive and transmit rates, optional utilization and
 * an operstate string.
 */
package com.solvonix.nzb360.unraid.api

data class NetworkMetric(
    val name: String,
    val operstate: String?,
    val rxSec: Double,
    val txSec: Double,
    val utilizationPercent: Double?,
    val lastUpdated: String?
) {
    /**
     * The match ignores case, and a null operstate leaves both isUp and isDown false.
     */
    val isUp get() = operstate.equals("up", ignoreCase = true)
    val isDown get() = operstate.equals("down", ignoreCase = true)
}
