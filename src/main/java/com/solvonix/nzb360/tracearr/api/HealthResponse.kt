/*
 * Holds a status string and a timestamp string with a list of ServerStatus entries.
 */
package com.solvonix.nzb360.tracearr.api

data class HealthResponse(
    val status: String,
    val timestamp: String,
    val servers: List<ServerStatus>)
