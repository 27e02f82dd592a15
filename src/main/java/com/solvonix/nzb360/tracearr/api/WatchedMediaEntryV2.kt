/*
 * Gson maps one watched-media JSON object onto this class through its snake_case field names, with
 * the plain fields matching by name. An entry carries its own media IDs, episode position and
 * parent-show IDs, which are null when absent. Counts of plays and episodes sit beside these. The
 * two computed flags are derived on each read from watchedState and episodesWatched, and are not
 * stored.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

/**
 * One watched series or movie entry. [hasCompletedEngagement] is true when
 * [watchedState] marks the entry as watched or [episodesWatched] > 0.
 */
data class WatchedMediaEntryV2(
    @SerializedName("media_id") val mediaId: String?,
    @SerializedName("media_type") val mediaType: String?,
    val title: String?,
    val year: Int?,
    @SerializedName("imdb_id") val imdbId: String?,
    @SerializedName("tmdb_id") val tmdbId: Int?,
    @SerializedName("tvdb_id") val tvdbId: Int?,
    @SerializedName("show_media_id") val showMediaId: String?,
    @SerializedName("show_title") val showTitle: String?,
    @SerializedName("show_imdb_id") val showImdbId: String?,
    @SerializedName("show_tmdb_id") val showTmdbId: Int?,
    @SerializedName("show_tvdb_id") val showTvdbId: Int?,
    @SerializedName("season_number") val seasonNumber: Int?,
    @SerializedName("episode_number") val episodeNumber: Int?,
    /** `watched` when the entry is fully watched. */
    @SerializedName("watched_state") val watchedState: String?,
    val plays: Int?,
    @SerializedName("last_watched_day") val lastWatchedDay: String?,
    @SerializedName("episodes_watched") val episodesWatched: Int?,
    @SerializedName("episode_count") val episodeCount: Int?,
) {
    /**
     * The comparison is exact and case-sensitive, so a null state or any other string, such as
     * "Watched", gives false.
     */
    val isFullyWatched: Boolean
        get() = watchedState == "watched"

    /**
     * A null episodesWatched counts as zero. For example, a null watchedState with episodesWatched
     * 3 still gives true, so a partly watched show counts here.
     */
    val hasCompletedEngagement: Boolean
        get() = isFullyWatched || (episodesWatched ?: 0) > 0
}
