package com.solvonix.nzb360.unraid.api


/** How many samples the network card keeps per interface for its rate graph. */
const val UNRAID_NETWORK_HISTORY_SAMPLES = 30

/**
 * The network card's history with one new sample per interface (its rates at sampledAt) appended,
 * keeping the newest [UNRAID_NETWORK_HISTORY_SAMPLES] per interface. Interfaces no longer reported
 * are dropped; with no metrics the history is kept as it is.
 */
fun appendNetworkHistory(
    history: Map<String, List<NetworkSample>>,
    metrics: List<NetworkMetric>?,
    sampledAt: Long,
): Map<String, List<NetworkSample>> {
    if (metrics == null) return history
    return metrics.associate { metric ->
        val sample = NetworkSample(sampledAt, metric.rxSec, metric.txSec, metric.utilizationPercent)
        metric.name to ((history[metric.name] ?: emptyList()) + sample).takeLast(UNRAID_NETWORK_HISTORY_SAMPLES)
    }
}
