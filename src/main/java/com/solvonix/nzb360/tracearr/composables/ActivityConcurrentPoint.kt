/*
 * Holds one labeled sample of concurrent stream counts, split by playback method.
 */
package com.solvonix.nzb360.tracearr.composables

data class ActivityConcurrentPoint(
    val label: String,
    val total: Int,
    val direct: Int,
    val directStream: Int,
    val transcode: Int
)
