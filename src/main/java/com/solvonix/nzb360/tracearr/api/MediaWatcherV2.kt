/*
 * One watcher's totals for a media item: play count, watch time in milliseconds, and an optional
 * completion percentage, last watched day and distinct episode count.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaWatcherV2(
    val user: MediaWatcherUserV2,
    val plays: Int,
    @SerializedName("watch_time_ms") val watchTimeMs: Long,
    @SerializedName("completion_pct") val completionPct: Double?,
    @SerializedName("last_watched_day") val lastWatchedDay: String?,
    @SerializedName("distinct_episodes_watched") val distinctEpisodesWatched: Int?,
)
