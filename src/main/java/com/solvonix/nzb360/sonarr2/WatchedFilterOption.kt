package com.solvonix.nzb360.sonarr2

/**
 * The library's watched filter (Tracearr watch tracking). The stored form is name(), which
 * fromPersistedName reads back; renaming a constant makes previously saved values resolve to null.
 */
enum class WatchedFilterOption(val label: String) {
    ALL("All"),
    UNWATCHED("Unwatched"),
    WATCHED_BY_ME("Watched by me"),
    WATCHED_BY_OTHERS("Watched by others"),
    WATCHED_BY_ANYONE("Watched by anyone");

    companion object {
        /**
         * The options a tracking mode offers. Not tracking the user's own plays: ALL, UNWATCHED and
         * WATCHED_BY_ANYONE when others are tracked, otherwise only ALL. Own plays without others:
         * ALL, UNWATCHED and WATCHED_BY_ME. Both: every option.
         */
        fun optionsFor(tracksMine: Boolean, tracksOthers: Boolean): List<WatchedFilterOption> = when {
            !tracksMine -> if (tracksOthers) listOf(ALL, UNWATCHED, WATCHED_BY_ANYONE) else listOf(ALL)
            !tracksOthers -> listOf(ALL, UNWATCHED, WATCHED_BY_ME)
            else -> entries
        }

        /** Null for a null or unknown name, so callers pick their own default. */
        fun fromPersistedName(name: String?): WatchedFilterOption? {
            if (name == null) return null
            // The value stored before the per-audience options existed.
            if (name == "WATCHED") return WATCHED_BY_ME
            return entries.firstOrNull { it.name == name }
        }
    }
}
