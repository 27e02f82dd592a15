/*
 * Immutable provider record; every field, including logoPath, is non-null here.
 */
package com.solvonix.nzb360.overseerr.api

data class Provider(
    val displayPriority: Int,
    val logoPath: String,
    val id: Int,
    val name: String
)
