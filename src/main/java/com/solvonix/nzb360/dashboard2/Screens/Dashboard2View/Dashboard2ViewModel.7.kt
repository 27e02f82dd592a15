package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.dashboard2.data.getDefaultDashboardTabs
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Dashboard2ViewModel : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {
    private val dashboard2DataFetcher: Dashboard2DataFetcher
    private lateinit var sharedPreferences: SharedPreferences

    enum class RefreshType {
        ServiceLibraries,
        AllCards
    }

    private fun resetDashboardConfigToDefault() {
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, null)
        // State is reset and the card list rebuilt before the refresh, so the refresh acts on the
        // default tabs.
        setState {
            copy(tabs = getDefaultDashboardTabs(), inEditMode = false)
        }
        updateCardsBasedOnSelectedTab()
        refreshEverythingOnCurrentTab(RefreshType.AllCards)
    }

    private fun saveDashboardConfig(list: List<DashboardTab>) {
        // Persists the tabs held in the view state
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, viewState.value.tabs)
        refreshEverythingOnCurrentTab(RefreshType.AllCards)
    }

    private fun saveTabChanges(tab: DashboardTab, index: Int) {
        // The index must be within the current tabs, or the set throws IndexOutOfBoundsException.
        val list = viewState.value.tabs.toMutableList()
        list[index] = tab
        setState {
            copy(tabs = list)
        }
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
    }

    private fun toggleDockerContainer(card: DashboardCard, containerId: String, start: Boolean) {
        // The container id is marked pending before the request starts, so the card shows it in
        // progress while the IO call runs.
        updateCardState<DashboardCardData.DockerContainers>(card) {
            it.copy(pendingActionContainerIds = it.pendingActionContainerIds + containerId)
        }

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.setDockerContainerState(containerId, start)
            // The card is reloaded after the call returns, so it shows the container state read
            // back rather than an assumed one.
            loadDockerContainers(card)
        }

        // This is logged as soon as the work is launched, so it records the request, not whether
        // it succeeded.
        AnalyticsManager.getInstance().logEvent(if(start) "DB2_StartedDockerContainer" else "DB2_StoppedDockerContainer")
    }

    private fun updateDockerContainer(card: DashboardCard, containerId: String) {
        updateCardState<DashboardCardData.DockerContainers>(card) {
            it.copy(pendingActionContainerIds = it.pendingActionContainerIds + containerId)
        }

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.updateDockerContainer(containerId)
            loadDockerContainers(card)
        }

        AnalyticsManager.getInstance().logEvent("DB2_UpdatedDockerContainer")
    }

    private fun updateAllDockerContainers(card: DashboardCard) {
        updateCardState<DashboardCardData.DockerContainers>(card) {
            it.copy(isUpdatingAll = true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.updateAllDockerContainers()
            loadDockerContainers(card)
        }

        AnalyticsManager.getInstance().logEvent("DB2_UpdatedAllDockerContainers")
    }

    private fun setEditMode(value: Boolean) {
        // Leaving edit mode also ends tab editing; entering it leaves isEditingTab as it is.
        if(!value)
            setState {
                copy(inEditMode = value, isEditingTab = false)
            }
        else
            setState {
                copy(inEditMode = value)
            }
    }

    private fun setFullScreenContentData(url: String? = null, selectedTab: Int = -1) {
        // A null url clears both the fullscreen image and the fullscreen card.
        if (url == null) {
            setState {
                copy(fullscreenImageData = null, fullscreenCardData = null)
            }
        }
        else
            setState {
                copy(fullscreenImageData = Pair(url ?: "", selectedTab))
            }

        AnalyticsManager.getInstance().logEvent("DB2_ViewedFullscreenContent")
    }

    private var debounceJob: Job? = null
    /**
     * Each call cancels the pending update, so only the last one within the delay is applied. With
     * a 300 ms delay and three calls 100 ms apart, only the third runs, 300 ms after it was made,
     * on the main thread.
     */
    fun debounceStateUpdate(delay: Long, stateUpdate: Contract.UIState.() -> Contract.UIState) {
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch(Dispatchers.Main) {
            delay(delay)
            setState(stateUpdate)
        }
    }

    private fun toastMessage(message: String) {
        sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent(message))
    }

    fun determineIfWatchingNowSyncedBackgroundShouldShow() {
        // selectedTab must index an existing tab, or this throws. A tab with no cards turns the
        // synced background off.
        if(viewState.value.tabs[viewState.value.selectedTab].cards.isEmpty()) {
            setState { copy(syncedBackgroundShouldTurnOff = true) }
            return
        }

        // Only the first card on the tab decides this.
        if(viewState.value.tabs[viewState.value.selectedTab].cards[0].type != CardType.TraktMoviesWatchingNow && viewState.value.tabs[viewState.value.selectedTab].cards[0].type != CardType.TraktShowsWatchingNow) {
            setState { copy(syncedBackgroundShouldTurnOff = true) }
            return
        }
        //The first card is a Trakt watching-now card, so the synced background shows
        setState { copy(syncedBackgroundShouldTurnOff = false) }
    }

    private companion object {
        //Reducer States
        private fun refreshEverythingOnCurrentTabState(state: Contract.UIState) = state.copy(refreshReducerIsLoading = true)
        private fun refreshServiceLibrariesStateFirst(state: Contract.UIState) = state.copy(refreshServiceLibrariesFirst = true)
        private fun refreshServiceLibrariesStateSecond(state: Contract.UIState) = state.copy(refreshServiceLibrariesSecond = true)
        private fun refreshServiceLibrariesStateThird(state: Contract.UIState) = state.copy(refreshServiceLibrariesThird = true)
        private fun refreshServiceLibrariesStateFourth(state: Contract.UIState) = state.copy(refreshServiceLibrariesFourth = true)
        private fun performTVShowCustomSearchState(state: Contract.UIState): Contract.UIState {
            val customSearchCard = DashboardCardData.BaseTMDBCard(true, false, items = emptyList())
            return state.copy(fullscreenCardData = Pair("Custom TV Show Search", customSearchCard))
        }
        /**
         * The tabs come from the view model's current state, not from the state passed in.
         */
        private fun updateCardsBasedOnSelectedTabState(vm: Dashboard2ViewModel, state: Contract.UIState) = state.copy(tabs = vm.viewState.value.tabs)
    }
}
