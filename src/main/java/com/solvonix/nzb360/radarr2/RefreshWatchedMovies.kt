package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.tracearr.TracearrWatchedTracker

/** Refreshes the watched data for movies if the tracker needs it. */
internal suspend fun refreshWatchedMovies() {
    // Limited to movies. Whether a refresh actually runs is left to the tracker.
    TracearrWatchedTracker.refreshIfNeeded(
        TracearrWatchedTracker.MediaScope.MOVIES,
    )
}
