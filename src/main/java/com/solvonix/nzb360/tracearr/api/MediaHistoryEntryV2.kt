package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null without a default; watched falls back to false, and every other field is
 * nullable. The snake_case strings given to SerializedName differ from the Kotlin property names and must
 * match those keys.
 */
data class MediaHistoryEntryV2(
    val id: String,
    @SerializedName("server_id") val serverId: String?,
    @SerializedName("server_name") val serverName: String?,
    @SerializedName("server_type") val serverType: String?,
    val state: String?,
    @SerializedName("media_type") val mediaType: String?,
    @SerializedName("media_title") val mediaTitle: String?,
    @SerializedName("show_title") val showTitle: String?,
    @SerializedName("season_number") val seasonNumber: Int?,
    @SerializedName("episode_number") val episodeNumber: Int?,
    val year: Int?,
    @SerializedName("duration_ms") val durationMs: Long?,
    @SerializedName("percent_complete") val percentComplete: Double?,
    @SerializedName("started_at") val startedAt: String?,
    @SerializedName("stopped_at") val stoppedAt: String?,
    val watched: Boolean = false,
    val device: String?,
    val player: String?,
    val product: String?,
    val platform: String?,
    @SerializedName("is_transcode") val isTranscode: Boolean?,
    @SerializedName("media_id") val mediaId: String?,
    @SerializedName("show_media_id") val showMediaId: String?,
    @SerializedName("imdb_id") val imdbId: String?,
    @SerializedName("tmdb_id") val tmdbId: Int?,
    @SerializedName("tvdb_id") val tvdbId: Int?,
    val user: MediaHistoryUserV2?,
)
