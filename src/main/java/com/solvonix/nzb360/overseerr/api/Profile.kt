/*
 * Immutable id-and-name pair; data class equality compares both fields.
 */
package com.solvonix.nzb360.overseerr.api

data class Profile(
    val id: Int,
    val name: String
)
