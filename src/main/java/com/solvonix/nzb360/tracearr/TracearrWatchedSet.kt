package com.solvonix.nzb360.tracearr

/**
 * Provider-native "watched" IDs for one audience (me or anyone):
 *  - [movieTmdbIds]: watched movies.
 *  - [showTvdbIds]/[showTmdbIds]: watched TV series.
 *  - [startedShowTvdbIds]/[startedShowTmdbIds]: started TV series.
 *  - [episodeTvdbIds]: watched individual episodes.
 *  - [showSeasonEpisodeCounts]: per-show, per-season watched episode counts.
 */
data class TracearrWatchedSet(
    val movieTmdbIds: Set<Int> = emptySet(),
    val showTvdbIds: Set<Int> = emptySet(),
    val showTmdbIds: Set<Int> = emptySet(),
    val episodeTvdbIds: Set<Int> = emptySet(),
    val showSeasonEpisodeCounts: Map<Int, Map<Int, Int>> = emptyMap(),
    val startedShowTvdbIds: Set<Int> = emptySet(),
    val startedShowTmdbIds: Set<Int> = emptySet(),
) {
    /** Total number of movie, show and episode IDs. */
    val size: Int
        get() = movieTmdbIds.size + showTvdbIds.size + showTmdbIds.size + episodeTvdbIds.size

    /** True when there are no movie, show or episode IDs. */
    val isEmpty: Boolean
        get() = movieTmdbIds.isEmpty() && showTvdbIds.isEmpty() &&
            showTmdbIds.isEmpty() &&
            episodeTvdbIds.isEmpty()
}
