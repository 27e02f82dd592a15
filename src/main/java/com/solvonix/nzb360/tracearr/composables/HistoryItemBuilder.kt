package com.solvonix.nzb360.tracearr.composables

import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.api.SessionHistory

/**
 * A [HistoryItem] under the names the view model's history mappers use: the date and time segments,
 * the subtitle line ([year]: the year, or the season/episode line), the player as the platform,
 * the server as the platform detail and location, and the show's Tracearr media id.
 */
fun HistoryItem(
    id: String,
    dateSegment: String,
    timeSegment: String,
    user: HistoryUser,
    posterUrl: String?,
    mediaType: MediaType,
    title: String,
    year: String,
    watchStatus: WatchStatus,
    player: String,
    playbackMethod: PlaybackMethod,
    duration: String,
    progressFraction: Float,
    progressText: String,
    sessionHistory: SessionHistory? = null,
    serverName: String = sessionHistory?.serverName ?: "",
    serverId: String = serverName,
    tmdbId: Int? = null,
    showTmdbId: String? = null,
): HistoryItem = HistoryItem(
    id = id,
    date = dateSegment,
    time = timeSegment,
    user = user,
    posterUrl = posterUrl,
    mediaType = mediaType,
    title = title,
    subtitle = year,
    status = watchStatus,
    platform = player,
    platformDetail = serverName,
    location = serverId,
    playbackMethod = playbackMethod,
    duration = duration,
    progress = progressFraction,
    progressLabel = progressText,
    sessionHistory = sessionHistory,
    tmdbId = tmdbId,
    showMediaId = showTmdbId,
)
