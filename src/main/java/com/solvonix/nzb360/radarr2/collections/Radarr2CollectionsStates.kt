@file:JvmName("Radarr2CollectionsStates")

package com.solvonix.nzb360.radarr2.collections

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem

/*
 * The collections screen's state after its bulk actions succeeded, for the Java state updaters
 * (SetMovieMonitoring, AddMissingMovies).
 */

/** All movies of the collection were (un)monitored: the busy flag clears and the result shows. */
fun withMonitoringState(monitored: Boolean, state: Radarr2CollectionsContract.UIState): Radarr2CollectionsContract.UIState =
    state.copy(
        isActionInProgress = false,
        notificationItem = Nzb360NotificationItem.showSuccessMessage(
            if (monitored) "All movies monitored" else "All movies unmonitored"
        ),
    )

/** The missing movies were added; [failed] of them couldn't be (0: all were). */
fun withMissingMoviesState(failed: Int, state: Radarr2CollectionsContract.UIState): Radarr2CollectionsContract.UIState =
    state.copy(
        isActionInProgress = false,
        notificationItem = if (failed == 0) {
            Nzb360NotificationItem.showSuccessMessage("Missing movies added")
        } else {
            Nzb360NotificationItem.showErrorMessage("Couldn't add $failed movie${if (failed == 1) "" else "s"}")
        },
    )
