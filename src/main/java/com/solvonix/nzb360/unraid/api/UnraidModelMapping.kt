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

fun ArrayInfoQuery.Data.toModel(demoMode: Boolean = false): ArrayInfo = toModel(this, demoMode)

fun SystemInfoQuery.Data.toModel(demoMode: Boolean = false): SystemInfo? = toModel(this, demoMode)

fun ParityHistoryQuery.Data.toModel(): ParityHistoryInfo = toModel(this)

fun ContainerLogsQuery.Data.toModel(): ContainerLogsInfo = toModel(this)

fun DockerInfoQuery.Data.toModel(): DockerInfo = toModel(this)

fun DockerInfoLegacyQuery.Data.toModel(): DockerInfo = toModel(this)

fun VMInfoQuery.Data.toModel(): VMInfo = toModel(this)

fun NotificationsInfoQuery.Data.toModel(): NotificationsInfo = toModel(this)

fun NetworkMetricsInfoQuery.Data.toModel(): List<NetworkMetric> = toModel(this)

fun CpuTelemetryInfoQuery.Data.toModel(demoMode: Boolean = false): CpuTelemetry? = toModel(this, demoMode)

fun MetricsInfoQuery.Data.toModel(demoMode: Boolean = false): MetricsInfo = toModel(this, demoMode)

fun UpsInfoQuery.Data.toModel(): UpsInfo = toModel(this)
