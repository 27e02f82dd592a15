/*
 * Describes one subtitle track; every field is nullable, so any may be absent.
 */
package com.solvonix.nzb360.tracearr.api

data class SubtitleInfo(
    val decision: String?,
    val codec: String?,
    val language: String?,
    val forced: Boolean?,
)
