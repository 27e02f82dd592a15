package com.solvonix.nzb360.tracearr

/** The watch-tracking setting changed: hydrate the store, then backfill all scopes. */
suspend fun onWatchTrackingChanged() {
    TracearrWatchedTracker.hydrateIfNeeded()
    TracearrWatchedTracker.startBackfill(TracearrWatchedTracker.MediaScope.ALL)
}
