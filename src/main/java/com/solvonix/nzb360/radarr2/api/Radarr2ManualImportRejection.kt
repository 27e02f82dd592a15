package com.solvonix.nzb360.radarr2.api

import unnamed.sy5

/**
 * Both fields default to empty strings, never null, when unspecified.
 */
data class Radarr2ManualImportRejection(
    @sy5("reason") val reason: String = "",
    @sy5("type") val type: String = "",
)
