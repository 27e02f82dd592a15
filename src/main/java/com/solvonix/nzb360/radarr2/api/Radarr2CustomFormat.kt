package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * Radarr custom format; an absent id or name becomes 0 or empty.
 */
data class Radarr2CustomFormat(
    @field:JsonName("id") val id: Int = 0,
    @field:JsonName("name") val name: String = "",
)
