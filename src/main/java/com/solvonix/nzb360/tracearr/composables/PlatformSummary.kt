/*
 * Per-platform play count with raw watch time as a Long, visible only within its module.
 */
package com.solvonix.nzb360.tracearr.composables

internal data class PlatformSummary(val name: String, val plays: Int, val watchTimeMs: Long)
