/*
 * Stream video details; every field is nullable, with width and height typed as Double.
 */
package com.solvonix.nzb360.tracearr.api

data class StreamVideoDetails(
    val bitrate: Double?,
    val width: Double?,
    val height: Double?,
    val framerate: String?,
    val dynamicRange: String?
)
