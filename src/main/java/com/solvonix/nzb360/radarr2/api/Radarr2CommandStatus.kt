package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * Radarr command status; absent fields default to 0 and an empty string.
 */
data class Radarr2CommandStatus(
    @field:JsonName("id") val id: Int = 0,
    @field:JsonName("status") val status: String = "",
)
