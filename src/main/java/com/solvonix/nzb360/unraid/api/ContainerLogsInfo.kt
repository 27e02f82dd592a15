/*
 * Holds the log lines for the container whose id is containerId.
 */
package com.solvonix.nzb360.unraid.api

data class ContainerLogsInfo(
    val containerId: String,
    val lines: List<ContainerLogLine>,
)
