package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.tracearr.NowPlayingStream
import com.solvonix.nzb360.tracearr.StreamUser
import com.solvonix.nzb360.tracearr.api.StreamState
import com.solvonix.nzb360.tracearr.api.StreamV2

/** A playback position in milliseconds as "H:MM:SS", or "M:SS" under an hour; negative counts as 0. */
internal fun Int.formatMillis(): String {
    val totalSeconds = coerceAtLeast(0) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}

/**
 * A NowPlayingStream under the dashboard's Tracearr loader's names: progress / remaining (texts) =
 * elapsed / remaining, percentage (0..1) = progress, isTranscoding / isHwTranscoding =
 * isTranscode / isHwTranscode, serverName = networkLabel (where the stream plays), transcodeInfo
 * = quality, userAvatar = userAvatarUrl; the stream's position arrives in whole milliseconds.
 */
internal fun NowPlayingStream(
    id: String,
    posterUrl: String,
    title: String,
    subtitle: String,
    progress: String,
    remaining: String,
    percentage: Float,
    user: StreamUser,
    isTranscoding: Boolean,
    isHwTranscoding: Boolean,
    serverName: String,
    transcodeInfo: String,
    state: StreamState,
    userAvatar: String?,
    progressMs: Int,
    durationMs: Long,
    rawStream: StreamV2?,
) = NowPlayingStream(
    id = id,
    posterUrl = posterUrl,
    title = title,
    subtitle = subtitle,
    elapsed = progress,
    remaining = remaining,
    progress = percentage,
    user = user,
    isTranscode = isTranscoding,
    isHwTranscode = isHwTranscoding,
    networkLabel = serverName,
    quality = transcodeInfo,
    state = state,
    userAvatarUrl = userAvatar,
    progressMs = progressMs.toLong(),
    durationMs = durationMs,
    rawStream = rawStream,
)
