package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.trakt.TraktShowDetailContract.UiState

/**
 * Pulls the full Sonarr library and caches it in ActivitiesBridge. Then matches the opened
 * show by tvdb id and stores its series id.
 */
internal class FetchSonarrLibraryIfNecessary(private val viewModel: TraktShowDetailViewModel) {
    suspend fun run() {
        // Point the shared host at Sonarr before the fetch below, so the library request goes to
        // Sonarr.
        NetworkSwitcher.SmartSetHostAddress(viewModel.getApplication(), GlobalSettings.NAME_NZBDRONE)
        val list = viewModel.dashboardDataHelper.RetrieveSonarrShowList()
        // The library is cached even when no show matches below.
        ActivitiesBridge.setSonarrLibraryList(list)
        val tvdb = viewModel.viewState.value.baseDashboardShow?.tvdb_id ?: 0
        // A tvdb id of 0 or less means unknown, so no match is attempted.
        val match = if (tvdb <= 0) null else list.firstOrNull { it.tvdbId == tvdb }
        if (match != null) viewModel.setStateOnMain { withSeriesId(match, it) }
    }

    companion object {
        /** Stores the matched library series' id and sets userRatedSynced. */
        fun withSeriesId(series: Series, state: UiState): UiState =
            state.copy(seriesId = series.id.toInt(), userRatedSynced = true)
    }
}
