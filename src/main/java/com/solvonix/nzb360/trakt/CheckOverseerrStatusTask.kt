/*
 * Queries Overseerr for the movie by its TMDB id and records the outcome in the detail screen's UI
 * state as seerrState "available" or "requested". If neither case applies, seerrState is left as
 * it was.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.overseerr.api.OverseerrAPI

class CheckOverseerrStatusTask(private val model: TraktMovieDetailViewModel, private val dashboardMovie: BaseDashboardMovie) {
    suspend fun run() {
        NetworkSwitcher.SmartSetHostAddress(model.getApplication(), GlobalSettings.NAME_OVERSEERR)
        // A missing movie or missing mediaInfo ends the check without touching the state.
        val m = OverseerrAPI.getMovie(dashboardMovie.tmdb_id) ?: return
        val mi = m.mediaInfo ?: return
        // Status 5 marks the movie as available in Overseerr
        if (mi.status == 5) {
            model.setStateOnMain { markAvailable(it) }
        } else if (!mi.requests.isEmpty()) {
            model.setStateOnMain { markRequested(it) }
        }
    }
    /**
     * Pure helpers that return a modified copy and leave the passed state untouched.
     */
    companion object {
        fun markAvailable(s: TraktMovieDetailContract.UiState) = s.copy(seerrState = "available")
        fun markRequested(s: TraktMovieDetailContract.UiState) = s.copy(seerrState = "requested")
    }
}
