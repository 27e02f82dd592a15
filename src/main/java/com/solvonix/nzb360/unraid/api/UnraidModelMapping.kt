/*
 * Gives each Unraid GraphQL query's Data type a receiver toModel that forwards to the top-level
 * toModel overload in this package that takes that Data as its first argument. The calls are fully
 * qualified so they name those top-level functions. Only the array, system, CPU telemetry and
 * metrics forms take demoMode, false by default, and pass it on.
 */
package com.solvonix.nzb360.unraid.api

import com.solvonix.nzb360.ArrayInfoQuery
import com.solvonix.nzb360.ContainerLogsQuery
import com.solvonix.nzb360.CpuTelemetryInfoQuery
import com.solvonix.nzb360.DockerInfoLegacyQuery
import com.solvonix.nzb360.DockerInfoQuery
import com.solvonix.nzb360.MetricsInfoQuery
import com.solvonix.nzb360.NetworkMetricsInfoQuery
import com.solvonix.nzb360.NotificationsInfoQuery
import com.solvonix.nzb360.ParityHistoryQuery
import com.solvonix.nzb360.SystemInfoQuery
import com.solvonix.nzb360.UpsInfoQuery
import com.solvonix.nzb360.VMInfoQuery

// UnraidAPI reads each response as `response.data?.toModel()`: these receiver forms hand the
// data to the matching toModel(data) mapping in UnraidAPI.kt.

fun ArrayInfoQuery.Data.toModel(demoMode: Boolean = false): ArrayInfo = com.solvonix.nzb360.unraid.api.toModel(this, demoMode)

/**
 * The model is nullable, so response.data?.toModel() can be null either because data is missing or
 * because the mapping gives none; the same holds for CpuTelemetry.
 */
fun SystemInfoQuery.Data.toModel(demoMode: Boolean = false): SystemInfo? = com.solvonix.nzb360.unraid.api.toModel(this, demoMode)

fun ParityHistoryQuery.Data.toModel(): ParityHistoryInfo = com.solvonix.nzb360.unraid.api.toModel(this)

fun ContainerLogsQuery.Data.toModel(): ContainerLogsInfo = com.solvonix.nzb360.unraid.api.toModel(this)

fun DockerInfoQuery.Data.toModel(): DockerInfo = com.solvonix.nzb360.unraid.api.toModel(this)

fun DockerInfoLegacyQuery.Data.toModel(): DockerInfo = com.solvonix.nzb360.unraid.api.toModel(this)

fun VMInfoQuery.Data.toModel(): VMInfo = com.solvonix.nzb360.unraid.api.toModel(this)

fun NotificationsInfoQuery.Data.toModel(): NotificationsInfo = com.solvonix.nzb360.unraid.api.toModel(this)

/**
 * Network metrics map to a list rather than a single model object.
 */
fun NetworkMetricsInfoQuery.Data.toModel(): List<NetworkMetric> = com.solvonix.nzb360.unraid.api.toModel(this)

fun CpuTelemetryInfoQuery.Data.toModel(demoMode: Boolean = false): CpuTelemetry? = com.solvonix.nzb360.unraid.api.toModel(this, demoMode)

fun MetricsInfoQuery.Data.toModel(demoMode: Boolean = false): MetricsInfo = com.solvonix.nzb360.unraid.api.toModel(this, demoMode)

fun UpsInfoQuery.Data.toModel(): UpsInfo = com.solvonix.nzb360.unraid.api.toModel(this)
