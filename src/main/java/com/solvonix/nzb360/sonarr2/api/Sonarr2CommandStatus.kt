package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Status of a command.
 */
data class Sonarr2CommandStatus(
    @sy5("id") val id: Int = 0,
    @sy5("status") val status: String = ""
)
