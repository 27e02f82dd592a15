/*
 * Pairs a numeric tag id with its label; ServerConfig joins these labels.
 */
package com.solvonix.nzb360.overseerr.api

data class Tag (
    val id: Int,
    val label: String)
