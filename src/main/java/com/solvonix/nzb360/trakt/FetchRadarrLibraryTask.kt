/*
 * Loads the full Radarr movie list into ActivitiesBridge, then looks up one Radarr movie id. If
 * that id is found, the screen is flagged as already in Radarr.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.NetworkSwitcher

class FetchRadarrLibraryTask(private val model: TraktMovieDetailViewModel, private val radarrMovieId: Int) {
    suspend fun run() {
        NetworkSwitcher.SmartSetHostAddress(model.getApplication(), GlobalSettings.NAME_RADARR)
        ActivitiesBridge.setRadarrLibraryList(model.dashboardDataHelper.RetrieveRadarrMovieList())
        val match = model.dashboardDataHelper.GetMovieFromRadarr(id = radarrMovieId)
        // When no movie matches, existsInRadarr is not reset to false; it keeps its current value.
        if (match != null) model.setStateOnMain { markLibraryFetched(it) }
    }
    companion object {
        fun markLibraryFetched(s: TraktMovieDetailContract.UiState) = s.copy(existsInRadarr = true)
    }
}
