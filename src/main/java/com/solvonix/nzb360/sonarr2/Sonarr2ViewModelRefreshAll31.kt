/*
 * Asks TracearrWatchedTracker to refresh, if needed, for the SERIES media scope only.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.tracearr.TracearrWatchedTracker

internal suspend fun Sonarr2ViewModel.refreshSeriesIfNeeded() {
    TracearrWatchedTracker.refreshIfNeeded(
        TracearrWatchedTracker.MediaScope.SERIES,
    )
}
