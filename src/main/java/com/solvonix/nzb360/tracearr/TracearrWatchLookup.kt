package com.solvonix.nzb360.tracearr

/**
 * Watch-state lookup split into the user's own watches ([mine]) and
 * everyone's watches ([anyone]).
 */
data class TracearrWatchLookup(
    val mine: TracearrWatchedSet = TracearrWatchedSet(),
    val anyone: TracearrWatchedSet = TracearrWatchedSet(),
    val tracksMine: Boolean = false,
) {
    /**
     * Audience for a movie by its TMDB id.
     */
    fun movie(tmdbId: Int?): TracearrWatchAudience =
        resolve(tmdbId, mine.movieTmdbIds, anyone.movieTmdbIds)

    /** Audience for a show by its TVDB id. */
    fun showByTvdb(tvdbId: Int?): TracearrWatchAudience =
        resolve(tvdbId, mine.showTvdbIds, anyone.showTvdbIds)

    /**
     * Audience for a show by its TMDB id, checked against the TMDB sets only.
     */
    fun showByTmdb(tmdbId: Int?): TracearrWatchAudience =
        resolve(tmdbId, mine.showTmdbIds, anyone.showTmdbIds)

    /**
     * Per-episode audience by episode TVDB id. Only the user's own watches
     * count; another viewer's watch never shows up here.
     */
    fun episodeByTvdb(episodeTvdbId: Int?): TracearrWatchAudience =
        resolve(episodeTvdbId, mine.episodeTvdbIds, emptySet())

    /**
     * Personal watched-episode count per season for the given show, or null
     * when the id is missing or unknown.
     */
    fun myWatchedEpisodesBySeason(showTvdbId: Int?): Map<Int, Int>? =
        if (showTvdbId == null || showTvdbId <= 0) null
        else mine.showSeasonEpisodeCounts[showTvdbId]

    /**
     * `true` when the show is in the user's started-but-unfinished set,
     * matched by TVDB or TMDB id.
     */
    fun didIStartButNotFinishShow(tvdbId: Int? = null, tmdbId: Int? = null): Boolean =
        (tvdbId != null && tvdbId > 0 && tvdbId in mine.startedShowTvdbIds) ||
            (tmdbId != null && tmdbId > 0 && tmdbId in mine.startedShowTmdbIds)

    /**
     * tracksMine is not part of this check; only the two sets count.
     */
    val isEmpty: Boolean get() = mine.isEmpty && anyone.isEmpty

    /** Distinct movies watched by someone else but not by the user. */
    val otherMovieCount: Int
        get() = (anyone.movieTmdbIds - mine.movieTmdbIds).size

    /** Shows with at least one other viewer's watch but nothing on mine. */
    val otherShowCount: Int
        get() = (anyone.showTvdbIds - mine.showTvdbIds).size

    private fun resolve(id: Int?, mineSet: Set<Int>, otherSet: Set<Int>): TracearrWatchAudience {
        // Null, zero and negative ids are unwatched. An id found in both sets resolves to ME,
        // because mine is checked first.
        if (id == null || id <= 0) return TracearrWatchAudience.UNWATCHED
        if (id in mineSet) return TracearrWatchAudience.ME
        if (id in otherSet) return TracearrWatchAudience.OTHERS
        return TracearrWatchAudience.UNWATCHED
    }
}
