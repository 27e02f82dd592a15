/*
 * Holds one container log line, with its timestamp kept as a string beside the message.
 */
package com.solvonix.nzb360.unraid.api

data class ContainerLogLine(
    val timestamp: String,
    val message: String,
)
