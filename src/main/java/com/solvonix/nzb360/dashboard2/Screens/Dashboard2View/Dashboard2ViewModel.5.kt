package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Dashboard2ViewModel(
    private val dashboard2DataFetcher: Dashboard2DataFetcher
) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {

    private fun loadSonarrRecentlyDownloaded(card: DashboardCard, calculateVisibleCards: Boolean = true) {
        if (GlobalSettings.NZBDRONE_ENABLED == false) {
            // The copy arguments are positional, so their order must match the card data class's
            // constructor.
            updateCardState<DashboardCardData.SonarrEpisodeCard>(card) { copy(false, false, true) }
            return
        }

        updateCardState<DashboardCardData.SonarrEpisodeCard>(card) { copy(true, false, false) }
        // When calculateVisibleCards is true, only the loading state is set and no fetch is
        // launched. The IO fetch runs only when it is false.
        if (calculateVisibleCards) return

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.loadSonarrRecentlyDownloadedCoroutine(calculateVisibleCards, card)
        }
    }
    private fun loadTracearrWatchedStatus(){
        if(!GlobalSettings.TRACEARR_ENABLED) return

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.loadTracearrWatchedStatusCoroutine()
        }
    }
    private fun loadUpcomingMoviesFromTMDB(card: DashboardCard, checkForMoreThanOneMovie: Boolean) {
        // An already loaded Radarr library lets the items be re-matched by tmdbId without
        // refetching. An empty library falls through to a full reload.
        if (checkForMoreThanOneMovie && dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
            // Library already loaded: only refresh which movies are in Radarr
            updateCardState<DashboardCardData.BaseTMDBCard>(card) { copy(
                items = items.map { item ->
                    val movie = if (dashboard2DataFetcher.radarrMovieLibrary.isEmpty()) null
                    else dashboard2DataFetcher.radarrMovieLibrary.find { it.tmdbId == item.id }
                    item.copy(
                        inLibrary = movie != null,
                        libraryId = movie?.id ?: -1
                    )
                }
            ) }
            return
        }

        updateCardState<DashboardCardData.BaseTMDBCard>(card) { copy(true, false) }

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.loadUpcomingMoviesFromTMDBCoroutine(card)
        }
    }

    private fun moveTabLeft(tab: DashboardTab) {
        if (tab.id == 0) return
        val mutableList = viewState.value.tabs.toMutableList()
        // tab.id is used as the tab's position in the list. For example, a tab with id 2 is
        // removed from index 2 and reinserted at index 1.
        val index = tab.id
        mutableList.removeAt(index)
        mutableList.add(index - 1, tab)
        setState { copy(tabs = mutableList) }
        // Selection follows the moved tab to its new index.
        handleTabSelection(index - 1)
        AnalyticsManager.getInstance().logEvent("DB2_MovedTabLeft")
    }
    private fun moveTabRight(tab: DashboardTab) {
        // The last tab has no right neighbour, so nothing moves.
        if (tab.id == viewState.value.tabs.size - 1) return
        val mutableList = viewState.value.tabs.toMutableList()
        val index = tab.id
        mutableList.removeAt(index)
        mutableList.add(index + 1, tab)
        setState { copy(tabs = mutableList) }
        handleTabSelection(index + 1)
        AnalyticsManager.getInstance().logEvent("DB2_MovedTabRight")
    }
}
