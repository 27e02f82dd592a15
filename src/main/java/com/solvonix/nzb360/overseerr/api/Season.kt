/*
 * Holds one season's number plus optional episode count, name and status codes.
 */
package com.solvonix.nzb360.overseerr.api

data class Season(
    val id: Int,
    val seasonNumber: Int,
    val episodeCount: Int? = null,
    val name: String? = null,
    val status: Int? = null,
    val status4k: Int? = null
)
