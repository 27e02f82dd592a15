/*
 * Holds one playback history entry as display-ready values, with the raw SessionHistory and lookup
 * ids optional.
 */
package com.solvonix.nzb360.tracearr.composables

import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.api.SessionHistory

/**
 * Date, time, duration and progressLabel arrive preformatted as text, and only progress is
 * numeric. Unset status, location and playbackMethod take their defaults.
 */
data class HistoryItem(
    val id: String,
    val date: String,
    val time: String,
    val user: HistoryUser,
    val posterUrl: String? = null,
    val mediaType: MediaType,
    val title: String,
    val subtitle: String,
    val status: WatchStatus = WatchStatus.None,
    val platform: String,
    val platformDetail: String = "",
    val location: String = "Local Network",
    val playbackMethod: PlaybackMethod = PlaybackMethod.DirectPlay,
    val duration: String,
    val progress: Float,
    val progressLabel: String,
    val sessionHistory: SessionHistory? = null,
    val tmdbId: Int? = null,
    val showMediaId: String? = null,
)
