/*
 * Carries server version, commit tag, update availability, commits behind and restart flag.
 */
package com.solvonix.nzb360.overseerr.api

data class ApiStatus(
    val version: String,
    val commitTag: String,
    val updateAvailable: Boolean,
    val commitsBehind: Int,
    val restartRequired: Boolean,
)
