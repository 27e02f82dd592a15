package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2

/**
 * Stateless "has this been watched?" predicates over Tracearr watchers
 * and history.
 *
 * The "me" user is the one whose id matches the personal user id stored
 * in [GlobalSettings].
 *
 * **Completion rule**: an entry is "completed" when Tracearr marked it
 * watched, or when [MediaHistoryEntryV2.percentComplete] is at least
 * [COMPLETION_THRESHOLD].
 */
object TracearrWatchStatus {

    /** Completion cutoff on a 0–100 scale. */
    private const val COMPLETION_THRESHOLD = 85.0

    /** True when [watcher] counts as having watched the title: any watched
     *  episode or a [MediaWatcherV2.completionPct] at or over
     *  [COMPLETION_THRESHOLD] when [watchable] is true, otherwise only the
     *  completion percentage. */
    private fun hasWatched(watcher: MediaWatcherV2, watchable: Boolean): Boolean =
        if (watchable) {
            (watcher.distinctEpisodesWatched ?: 0) > 0 ||
                (watcher.completionPct ?: 0.0) >= COMPLETION_THRESHOLD
        } else {
            (watcher.completionPct ?: 0.0) >= COMPLETION_THRESHOLD
        }

    /** True when watch tracking is enabled and the Tracearr module is not
     *  locked — the gate every audience decision is made against. */
    private fun watchTrackingOn(): Boolean =
        GlobalSettings.TRACEARR_WATCH_TRACKING_ENABLED == true &&
            !TracearrModuleGate.isLocked()

    /** Classify [watchers] into me / someone else / unwatched. [watchable]
     *  is passed through to [hasWatched]. */
    fun audienceOf(
        watchers: List<MediaWatcherV2>,
        watchable: Boolean = false,
    ): TracearrWatchAudience {
        // When tracking is off or locked, every title reads as unwatched, whatever the watchers
        // list holds.
        if (!watchTrackingOn()) return TracearrWatchAudience.UNWATCHED
        val mode = TracearrWatchTrackingMode.current()
        val meId = GlobalSettings.TRACEARR_PERSONAL_USER_ID
        val watched = watchers.filter { hasWatched(it, watchable) }
        // The "me" check runs first, so ME wins even when other users watched too. A blank id
        // skips it and falls through to OTHERS.
        if (mode.tracksMe && meId.isNotBlank() &&
            watched.any { it.user.userId == meId }
        ) return TracearrWatchAudience.ME
        return when {
            // The watched list still holds the "me" user's own entries, so a mode that tracks only
            // others reports OTHERS for my own watch.
            mode.tracksOthers && watched.isNotEmpty() -> TracearrWatchAudience.OTHERS
            else -> TracearrWatchAudience.UNWATCHED
        }
    }

    /**
     * False whenever tracking is off, locked, or the mode does not track "me".
     */
    fun isWatchedByMe(
        watchers: List<MediaWatcherV2>,
        watchable: Boolean = false,
    ): Boolean = audienceOf(watchers, watchable) == TracearrWatchAudience.ME

    /**
     * Season number → set of episode numbers the configured "me" user has
     * completed in [history]. Empty when tracking is off, the mode does not
     * track "me", no "me" user is configured, or nothing matches.
     */
    fun watchedEpisodesBySeasonForMe(
        history: List<MediaHistoryEntryV2>,
    ): Map<Int, Set<Int>> {
        if (!watchTrackingOn() || !TracearrWatchTrackingMode.current().tracksMe) return emptyMap()
        val meId = GlobalSettings.TRACEARR_PERSONAL_USER_ID
        if (meId.isBlank()) return emptyMap()

        // Duplicate rows for one episode collapse in toSet. For example, rows (1,2), (1,2) and
        // (1,3) give {1: {2, 3}}. Rows lacking a season or episode are dropped, so the !! calls
        // below cannot fail.
        return history
            .asSequence()
            // Rows recorded for the "me" user
            .filter { it.user?.id == meId }
            // Completed rows only
            .filter { it.watched || (it.percentComplete ?: 0.0) >= COMPLETION_THRESHOLD }
            // Rows that point at a specific season and episode
            .filter { it.seasonNumber != null && it.episodeNumber != null }
            .groupBy({ it.seasonNumber!! }, { it.episodeNumber!! })
            .mapValues { (_, episodes) -> episodes.toSet() }
    }
}
