package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI

/**
 * Media lookups on Tracearr by TMDB id, for the detail screens that show who watched a title.
 */
object TracearrApi {

    /** What Tracearr knows of one title: its past playback sessions, null when the lookup failed. */
    data class MediaMatch(
        val tmdbId: Int,
        val type: String,
        val pastSessions: List<MediaHistoryEntryV2>?,
    )

    /**
     * Past sessions of the movie ([type] "movie") or show (any other type) with [tmdbId]. A failed
     * request gives null sessions; exceptions propagate to the caller.
     */
    suspend fun findMedia(tmdbId: Int, type: String): MediaMatch {
        val response = if (type == "movie") TracearrAPI.getMovieHistory(tmdbId) else TracearrAPI.getShowHistory(tmdbId)
        val sessions = if (response.isSuccessful) response.body()?.data else null
        return MediaMatch(tmdbId, type, sessions)
    }
}
