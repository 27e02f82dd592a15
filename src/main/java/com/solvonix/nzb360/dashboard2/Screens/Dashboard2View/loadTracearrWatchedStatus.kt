/*
 * Asks TracearrWatchedTracker to refresh if needed, with scope ALL; no card state changes here.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.tracearr.TracearrWatchedTracker

internal suspend fun loadTracearrWatchedStatus() {
    TracearrWatchedTracker.refreshIfNeeded(TracearrWatchedTracker.MediaScope.ALL)
}
