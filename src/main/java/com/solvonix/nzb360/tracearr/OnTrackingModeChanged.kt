package com.solvonix.nzb360.tracearr

/**
 * The watch-tracking mode changed: hydrate the store, then backfill all scopes.
 */
suspend fun onTrackingModeChanged() {
    // Hydration completes before the backfill starts, so it sees stored data.
    TracearrWatchedTracker.hydrateIfNeeded()
    TracearrWatchedTracker.startBackfill(TracearrWatchedTracker.MediaScope.ALL)
}
