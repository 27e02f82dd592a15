/*
 * Audio details of a stream; every field is nullable, including channels.
 */
package com.solvonix.nzb360.tracearr.api

data class StreamAudioDetails(
    val bitrate: Double?,
    val channels: Double?,
    val language: String?
)
