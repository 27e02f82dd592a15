/*
 * Bundles the required memory totals with optional CPU load, CPU telemetry and network metrics.
 */
package com.solvonix.nzb360.unraid.api

data class MetricsInfo(
    val memoryTotal: Long,
    val memoryAvailable: Long,
    val totalCpuLoad: Double? = null,
    val cpuTelemetry: CpuTelemetry? = null,
    val network: List<NetworkMetric>? = null
)
