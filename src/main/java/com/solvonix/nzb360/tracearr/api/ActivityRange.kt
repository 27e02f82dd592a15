/*
 * Holds the start and end of a range as strings, used by ActivityResponse.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityRange(
    val start: String,
    val end: String)
