/*
 * Runs a batch of watched-media snapshot walks on the tracker's coroutine scope under a shared
 * wall-clock deadline. launchSync sets the deadline, hydrates the store, logs the batch, then
 * hands runWalks a check that reads the clock against that deadline on every call. Whatever the
 * outcome, the finally block resets the deadline, clears syncRunning and empties the progress
 * flow.
 */
package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.universal_logging.ULogger
import kotlinx.coroutines.launch

/**
 * After the reset to -1 any current time exceeds it, so this reports true whenever no sync is
 * active.
 */
private fun isSyncDeadlinePassed(): Boolean {
    return System.currentTimeMillis() > TracearrWatchedTracker.syncDeadlineMs.get()
}

/** Runs [walks] through [TracearrWatchedTracker.runWalks] in a background coroutine against the sync
 *  deadline. When [recordFailure] is set, an incomplete sync records the failure time. */
internal fun launchSync(
    walks: List<Pair<TracearrWatchScope, String>>,
    recordFailure: Boolean,
) {
    // Set before launching so the deadline is already in place when the coroutine first checks it.
    TracearrWatchedTracker.syncDeadlineMs.set(System.currentTimeMillis() + TracearrWatchedTracker.SYNC_TIMEOUT_MS)
    TracearrWatchedTracker.trackerScope.launch {
        try {
            TracearrWatchedTracker.hydrateIfNeeded()
            // Log the batch once up front.
            ULogger.add(
                UniversalLoggingItem.ServiceType.Tracearr,
                "Watch sync started | ${walks.size} snapshot(s): ${walks.joinToString(", ") { (scope, id) -> "$id/${scope.key}" }}",
                UniversalLoggingItem.Severity.Info,
            )
            // A lambda, so each call rereads the clock instead of a value fixed here.
            val deadlinePassed = { isSyncDeadlinePassed() }
            val complete = TracearrWatchedTracker.runWalks(walks, deadlinePassed)
            if (!complete) {
                // Both true and null pass this check; only a confirmed false skips recording.
                if (recordFailure && TracearrWatchedTracker.endpointSupported != false) {
                    TracearrWatchedTracker.lastFirstSyncFailureAtMs = System.currentTimeMillis()
                }
                // An incomplete run that ended before the deadline logs no warning.
                if (deadlinePassed()) {
                    ULogger.add(
                        UniversalLoggingItem.ServiceType.Tracearr,
                        "Watch sync hit the 5min budget | finished snapshots were kept, the rest will retry",
                        UniversalLoggingItem.Severity.Warning,
                    )
                }
            }
        } finally {
            // Runs on exception or cancellation too, so the next sync is not blocked by stale
            // state.
            TracearrWatchedTracker.syncDeadlineMs.set(-1L)
            TracearrWatchedTracker.syncRunning.set(false)
            TracearrWatchedTracker._syncProgress.value = null
        }
    }
}
