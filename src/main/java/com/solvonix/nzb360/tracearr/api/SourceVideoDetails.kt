/*
 * Source video details; every field is nullable, and framerate is kept as text rather than a
 * number.
 */
package com.solvonix.nzb360.tracearr.api

data class SourceVideoDetails(
    val bitrate: Double?,
    val framerate: String?,
    val dynamicRange: String?,
    val aspectRatio: Double?,
    val profile: String?,
    val level: String?,
    val colorSpace: String?,
    val colorDepth: Double?
)
