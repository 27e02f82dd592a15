/*
 * Holds one dated total with its direct, direct-stream and transcode counts.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityConcurrent(
    val date: String,
    val total: Int,
    val direct: Int,
    val directStream: Int,
    val transcode: Int)
