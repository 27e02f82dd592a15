/*
 * Pairs a display name with separately supplied initials; neither is derived from the other.
 */
package com.solvonix.nzb360.tracearr

data class StreamUser(
    val initials: String,
    val name: String,
)
