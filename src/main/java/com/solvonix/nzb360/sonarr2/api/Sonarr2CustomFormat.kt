package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Sonarr custom format.
 */
data class Sonarr2CustomFormat(
    @sy5("id") val id: Int = 0,
    @sy5("name") val name: String = ""
)
