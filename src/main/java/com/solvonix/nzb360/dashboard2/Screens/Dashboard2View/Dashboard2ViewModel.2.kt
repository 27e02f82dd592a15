package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.tracearr.NowPlayingStream
import com.solvonix.nzb360.tracearr.StreamUser
import com.solvonix.nzb360.tracearr.api.StreamState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Dashboard2ViewModel(val dashboard2DataFetcher: Dashboard2DataFetcher)
    : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {

    enum class RefreshType {
        ServiceLibraries,
        AllCards
    }

    private fun clearWatchingNowSyncedBackground(state: Contract.UIState): Contract.UIState {
        return state.copy(
            shouldShowWatchingNowSyncedBackground = false
        )
    }

    private fun setTabsAfterCardEdit(list: List<DashboardTab>, state: Contract.UIState): Contract.UIState {
        return state.copy(tabs = list)
    }

    private fun setTabsAfterCardMove(list: List<DashboardTab>, state: Contract.UIState): Contract.UIState {
        return state.copy(tabs = list)
    }

    private fun setTabsAfterCardRemove(list: List<DashboardTab>, state: Contract.UIState): Contract.UIState {
        return state.copy(tabs = list)
    }

    private fun setCardBeingEdited(pair: Pair<Int, DashboardCard>, state: Contract.UIState): Contract.UIState {
        return state.copy(cardBeingEdited = pair)
    }

    /**
     * Fixed sample stream. progressMs 2538000 is 42:18, shown in progress, and 2538000 / 3480000
     * gives about 0.73, the progressPercentage.
     */
    private fun fakeDashboardTracearrStream(): NowPlayingStream {
        return NowPlayingStream(
            id = "fake-db2-stream-1",
            thumbnailUrl = "https://image.tmdb.org/t/p/w500/ztkUQFLlC19CCMYHW9o1zWhJRNq.jpg",
            title = "Breaking Bad",
            subtitle = "S05 E14 • Ozymandias",
            progress = "42:18",
            remaining = "-15:30",
            progressPercentage = 0.73f,
            user = StreamUser("JS", "JohnSmith"),
            isTranscode = false,
            location = "Local Network",
            streamQuality = "1080p",
            state = StreamState.playing,
            snapshotProgress = null,
            progressMs = 2538000,
            totalDurationMs = 3480000,
            deviceName = null
        )
    }

    private fun getKeywordsFromQuery(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reply is split on commas only, and each entry is kept as returned.
            val aiResponse = LocalAI.getResponseFromAI("$query Get keyword if there are any, return as seperated by a , none if there arent any")
            val words = aiResponse.split(",")
            // The keywords and keywordEmphasisPerformed are set in the same state update.
            setState { copy(activeFeatureBountiesCardData = activeFeatureBountiesCardData.copy(
                emphasisedKeywords = words), keywordEmphasisPerformed = true) }
        }
    }

    private fun toggleEditModeState(state: Contract.UIState): Contract.UIState {
        return state.copy(isInEditMode = !state.isInEditMode)
    }

    /**
     * Clears the reselect-in-edit-mode flag and closes the multi-search sheet together.
     */
    private fun closeTabSheetsState(state: Contract.UIState): Contract.UIState {
        return state.copy(tabHasUpdated = false, openMultiSearchSheet = false)
    }

    /**
     * The event must be SetIsFetchingMultiSearch, or the cast throws.
     */
    private fun setFetchingMultiSearchState(event: Contract.Event, state: Contract.UIState): Contract.UIState {
        return state.copy(isFetchingSearch = (event as Contract.Event.SetIsFetchingMultiSearch).fetching)
    }

    private fun openSearchBarState(state: Contract.UIState): Contract.UIState {
        return state.copy(openSearchBar = true)
    }

    private fun closeSearchBarState(state: Contract.UIState): Contract.UIState {
        return state.copy(openSearchBar = false)
    }

    private fun clearCardBeingEditedState(state: Contract.UIState): Contract.UIState {
        return state.copy(cardBeingEdited = null)
    }

    /**
     * The event must be SetActiveSearchMode, or the cast throws.
     */
    private fun setActiveSearchModeState(event: Contract.Event, state: Contract.UIState): Contract.UIState {
        return state.copy(isInActiveSearchMode = (event as Contract.Event.SetActiveSearchMode).isActive)
    }

    /**
     * Leaving edit mode and clearing full-screen content happen in the same copy that sets the
     * pending query. The event must be OpenSearchWithQuery, or the cast throws.
     */
    private fun openSearchWithQueryState(event: Contract.Event, state: Contract.UIState): Contract.UIState {
        return state.copy(
            isInEditMode = false,
            isInActiveSearchMode = true,
            pendingSearchQuery = Contract.PendingSearchQuery((event as Contract.Event.OpenSearchWithQuery).query),
            fullScreenContent = null,
            fullScreenContentData = null
        )
    }

    private fun clearPendingSearchQueryState(state: Contract.UIState): Contract.UIState {
        return state.copy(pendingSearchQuery = null)
    }

    /**
     * The event must be SetEitherPaneIsOpen, or the cast throws.
     */
    private fun setEitherPaneIsOpenState(event: Contract.Event, state: Contract.UIState): Contract.UIState {
        return state.copy(isEitherPaneOpen = (event as Contract.Event.SetEitherPaneIsOpen).open)
    }

    private fun handleTabSelection(tabIndex: Int) {
        // An index at or past the end of the tab list opens the multi-search sheet instead of
        // selecting a tab.
        if (tabIndex >= viewState.value.tabs.count()) {
            setState { copy(openMultiSearchSheet = true) }
        } else if (tabIndex == viewState.value.selectedTab) {
            // Tapping the selected tab again flags an update while editing; otherwise it bumps a
            // counter that the new-tab branch resets to 0.
            if (viewState.value.isInEditMode) {
                setState { copy(tabHasUpdated = true) }
            } else {
                setState { copy(selectedTabReselectedCount = selectedTabReselectedCount + 1) }
            }
        } else {
            setState { copy(selectedTab = tabIndex, selectedTabReselectedCount = 0) }
            updateCardsBasedOnSelectedTab()
            val currentTab = viewState.value.tabs[viewState.value.selectedTab]
            // Tabs that have loaded once are not refetched when switched back to.
            if (!currentTab.hasInitialLoaded) {
                refreshEverythingOnCurrentTab(RefreshType.AllCards)
            }
        }
        // Runs after every branch, including reselection and opening the search sheet.
        determineIfWatchingNowSyncedBackgroundShouldShow()
    }

    private fun markActiveFeatureBountiesLoading(state: Contract.UIState): Contract.UIState {
        return state.copy(
            activeFeatureBountiesCardData = state.activeFeatureBountiesCardData.copy(isLoading = true)
        )
    }

    private fun loadAllRecentlyDownloaded(card: DashboardCard) {
        val customConfig = card.config?.customConfig
        // A service is used when it is enabled and not switched off in the card's config
        val canLoadRadarr = if (GlobalSettings.RADARR_ENABLED == true && (customConfig?.get("radarr")?.toBoolean() ?: true)) true else false
        val canLoadSonarr = if (GlobalSettings.NZBDRONE_ENABLED == true && (customConfig?.get("sonarr")?.toBoolean() ?: true)) true else false
        val canLoadLidarr = if (GlobalSettings.LIDARR_ENABLED == true && (customConfig?.get("lidarr")?.toBoolean() ?: true)) true else false
        val canLoadReadarr = if (GlobalSettings.READARR_ENABLED == true && (customConfig?.get("readarr")?.toBoolean() ?: true)) true else false
        val allDisabled = !canLoadRadarr && !canLoadSonarr && !canLoadLidarr && !canLoadReadarr

        // With no usable service no fetch is launched, and the card shows the all-disabled state.
        if (allDisabled) {
            updateCardState<DashboardCardData.AllRecentlyDownloadedCard>(card) { it.copy(isLoading = false, loaded = false, allServicesDisabled = true) }
            return
        }

        // Disabled services are preset as loaded, so only the services being fetched stay pending.
        updateCardState<DashboardCardData.AllRecentlyDownloadedCard>(card) {
            it.copy(
                loaded = false,
                isLoading = true,
                allServicesDisabled = false,
                radarrLoaded = !canLoadRadarr,
                sonarrLoaded = !canLoadSonarr,
                lidarrLoaded = !canLoadLidarr,
                readarrLoaded = !canLoadReadarr
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Items are appended per service in the order Radarr, Sonarr, Lidarr, Readarr, and are
            // not sorted here.
            val newList = arrayListOf<RecentlyDownloadedItemStorage>()

            if (canLoadRadarr) {
                for (movie in dashboard2DataFetcher.getRadarrRecentlyDownloadedMovies()) {
                    val id = movie.transistorID
                    val key = getDateKey(movie.downloadDate)
                    // Ids on the ban list are dropped before they reach the card.
                    if (id in AppContextProvider.dashboardRecentlyDownloadedBanList) continue
                    newList += RecentlyDownloadedItemStorage(
                        id = DashboardRecentlyDownloadedID(id),
                        imageURL = movie.getPosterImage(),
                        downloadDate = movie.downloadDate,
                        key = key,
                        title = movie.title,
                        source = RecentlyDownloadedSource.Radarr
                    )
                }
            }

            if (canLoadSonarr) {
                for (episode in dashboard2DataFetcher.getSonarrRecentlyDownloadedEpisodes()) {
                    // Sonarr and Lidarr ids are turned into strings before the ban-list check and
                    // the id wrapper.
                    val id = episode.transistorID.toString()
                    val key = getDateKey(episode.downloadDate)
                    if (id in AppContextProvider.dashboardRecentlyDownloadedBanList) continue
                    newList += RecentlyDownloadedItemStorage(
                        id = DashboardRecentlyDownloadedID(id),
                        imageURL = episode.getSeriesPosterImage(),
                        downloadDate = episode.downloadDate,
                        key = key,
                        title = episode.title ?: "",
                        source = RecentlyDownloadedSource.Sonarr
                    )
                }
            }

            if (canLoadLidarr) {
                for (album in dashboard2DataFetcher.getLidarrRecentlyDownloadedAlbum(null)) {
                    val id = album.transistorID.toString()
                    val key = getDateKey(album.latestDownloadDate)
                    if (id in AppContextProvider.dashboardRecentlyDownloadedBanList) continue
                    newList += RecentlyDownloadedItemStorage(
                        id = DashboardRecentlyDownloadedID(id),
                        imageURL = album.artistImage,
                        downloadDate = album.latestDownloadDate,
                        key = key,
                        title = album.artistName ?: "",
                        source = RecentlyDownloadedSource.Lidarr
                    )
                }
            }

            if (canLoadReadarr) {
                for (episode in dashboard2DataFetcher.getReadarrRecentlyDownloadedBooks()) {
                    val id = episode.transistorID
                    val key = getDateKey(episode.downloadDate)
                    if (id in AppContextProvider.dashboardRecentlyDownloadedBanList) continue
                    newList += RecentlyDownloadedItemStorage(
                        id = DashboardRecentlyDownloadedID(id),
                        imageURL = episode.getPosterImage(),
                        downloadDate = episode.downloadDate,
                        key = key,
                        title = episode.title,
                        source = RecentlyDownloadedSource.Readarr
                    )
                }
            }

            // One update at the end marks every service loaded and replaces the whole item list.
            updateCardState<DashboardCardData.AllRecentlyDownloadedCard>(card) {
                it.copy(
                    items = newList.toList(),
                    loaded = true,
                    isLoading = false,
                    radarrLoaded = true,
                    sonarrLoaded = true,
                    lidarrLoaded = true,
                    readarrLoaded = true
                )
            }
        }
    }

    /**
     * Items with no movie of the same tmdbId get isInLibrary false and libraryId -1. An empty
     * library matches nothing.
     */
    private fun matchAnticipatedTraktMoviesWithRadarr(model: Dashboard2ViewModel, card: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return card.copy(items = card.items.map { item ->
            // The library is shared with the fetcher, so it is searched under its lock
            val movie = synchronized(model.dashboard2DataFetcher.radarrMovieLibrary) {
                when (model.dashboard2DataFetcher.radarrMovieLibrary.isEmpty()) {
                    true -> null
                    false -> model.dashboard2DataFetcher.radarrMovieLibrary.firstOrNull { it.tmdbId == item.id }
                }
            }
            item.copy(isInLibrary = movie != null, libraryId = movie?.id ?: -1)
        })
    }

    /**
     * Sets loaded back to false along with isLoading, so old results do not read as current while
     * a reload runs.
     */
    private fun markAnticipatedTraktMoviesLoading(card: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return card.copy(isLoading = true, loaded = false)
    }

    /**
     * Items with no series of the same tmdbId get isInLibrary false and libraryId -1. An empty
     * library matches nothing.
     */
    private fun matchAnticipatedTraktShowsWithSonarr(model: Dashboard2ViewModel, card: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return card.copy(items = card.items.map { item ->
            // The library is shared with the fetcher, so it is searched under its lock
            val series = synchronized(model.dashboard2DataFetcher.sonarrShowLibrary) {
                when (model.dashboard2DataFetcher.sonarrShowLibrary.isEmpty()) {
                    true -> null
                    false -> model.dashboard2DataFetcher.sonarrShowLibrary.firstOrNull { it.tmdbId == item.id }
                }
            }
            item.copy(isInLibrary = series != null, libraryId = series?.id ?: -1)
        })
    }

    /**
     * Sets loaded back to false along with isLoading, so old results do not read as current while
     * a reload runs.
     */
    private fun markAnticipatedTraktShowsLoading(card: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return card.copy(isLoading = true, loaded = false)
    }

}
