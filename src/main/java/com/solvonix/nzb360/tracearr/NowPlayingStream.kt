/*
 * Holds one display-ready now-playing entry, keeping preformatted elapsed and remaining text and a
 * progress fraction beside raw millisecond values, with defaults assuming a playing 720p transcode
 * on the local network.
 */
package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.StreamState
import com.solvonix.nzb360.tracearr.api.StreamV2

/**
 * progress is stored as given rather than computed from progressMs and durationMs, which both
 * default to zero.
 */
data class NowPlayingStream(
    val id: String,
    val posterUrl: String,
    val title: String,
    val subtitle: String,
    val elapsed: String,
    val remaining: String,
    val progress: Float,
    val user: StreamUser,
    val isTranscode: Boolean = true,
    val isHwTranscode: Boolean = false,
    val networkLabel: String = "Local Network",
    val quality: String = "720p",
    val state: StreamState = StreamState.playing,
    val userAvatarUrl: String? = null,
    val progressMs: Long = 0L,
    val durationMs: Long = 0L,
    // The original API stream this entry was built from, if any.
    val rawStream: StreamV2? = null,
)
