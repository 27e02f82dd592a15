package com.solvonix.nzb360.tracearr

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TracearrViewModel : BaseViewModel() {

    /**
     * Only the selected tab is fetched; with tabAware false nothing is fetched and the refresh
     * flag is just cleared.
     */
    suspend fun refreshEverything(tabAware: Boolean) {
        coroutineScope {
            if (tabAware) {
                if (viewState.value.selectedTab == TabType.DASHBOARD) {
                    setStateOnMain { copy(isLoadingActiveStreams = true, isLoadingTodayStats = true) }
                    // Dashboard loads its two sections in parallel
                    awaitAll(async { fetchActiveStreams() }, async { fetchTodayStats() })
                } else if (viewState.value.selectedTab == TabType.ACTIVITY) {
                    fetchActivity(viewState.value.selectedActivityPeriod)
                } else if (viewState.value.selectedTab == TabType.HISTORY) {
                    fetchHistory()
                } else if (viewState.value.selectedTab == TabType.USERS) {
                    fetchUsers()
                } else if (viewState.value.selectedTab == TabType.VIOLATIONS) {
                    fetchViolations()
                }
            }
            // Runs only after every fetch above returns, since coroutineScope waits for its
            // children, and also when no tab matched.
            setStateOnMain { copy(isRefreshing = false) }
        }
    }

    fun terminateStream(streamId: String, reason: String?) {
        viewModelScope.launch {
            val response = TracearrAPI.terminateStream(streamId, reason)
            // Active streams are refetched only on success; a failed call leaves the list
            // unchanged.
            if (response.isSuccessful) {
                sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent(response.body()?.message ?: "Stream terminated successfully"))
                fetchActiveStreams()
            } else {
                sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("Failed to terminate stream"))
            }
        }
    }
}
