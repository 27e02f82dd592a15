package com.solvonix.nzb360.tracearr.api

import unnamed.sy5

/**
 * Only id is non-null without a default; watched falls back to false, and every other field is
 * nullable. The snake_case strings given to sy5 differ from the Kotlin property names and must
 * match those keys.
 */
data class MediaHistoryEntryV2(
    val id: String,
    @sy5("server_id") val serverId: String?,
    @sy5("server_name") val serverName: String?,
    @sy5("server_type") val serverType: String?,
    val state: String?,
    @sy5("media_type") val mediaType: String?,
    @sy5("media_title") val mediaTitle: String?,
    @sy5("show_title") val showTitle: String?,
    @sy5("season_number") val seasonNumber: Int?,
    @sy5("episode_number") val episodeNumber: Int?,
    val year: Int?,
    @sy5("duration_ms") val durationMs: Long?,
    @sy5("percent_complete") val percentComplete: Double?,
    @sy5("started_at") val startedAt: String?,
    @sy5("stopped_at") val stoppedAt: String?,
    val watched: Boolean = false,
    val device: String?,
    val player: String?,
    val product: String?,
    val platform: String?,
    @sy5("is_transcode") val isTranscode: Boolean?,
    @sy5("media_id") val mediaId: String?,
    @sy5("show_media_id") val showMediaId: String?,
    @sy5("imdb_id") val imdbId: String?,
    @sy5("tmdb_id") val tmdbId: Int?,
    @sy5("tvdb_id") val tvdbId: Int?,
    val user: MediaHistoryUserV2?,
)
