/*
 * Describes one credited cast entry: character, credit, person, billing order, gender, optional
 * profile path.
 */
package com.solvonix.nzb360.overseerr.api

data class Cast(
    val castId: Int,
    val character: String,
    val creditId: String,
    val id: Int,
    val name: String,
    val order: Int,
    val gender: Int,
    val profilePath: String?,
)
