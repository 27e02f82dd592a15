/*
 * Source audio details; every field is nullable, so callers handle missing values.
 */
package com.solvonix.nzb360.tracearr.api

data class SourceAudioDetails(
    val bitrate: Double?,
    val channelLayout: String?,
    val language: String?,
    val sampleRate: Double?
)
