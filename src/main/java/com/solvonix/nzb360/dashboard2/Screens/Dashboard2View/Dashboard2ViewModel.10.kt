package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.DashboardView
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.unraid.UnraidView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives the second dashboard. It owns the tab and card state, refreshes cards per service and
 * relays navigation and toasts to the hosting screen.
 */
class Dashboard2ViewModel: BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {
    override fun setInitialState() = Contract.UIState()

    private val dashboard2DataFetcher = Dashboard2DataFetcher(viewModelScope)
    /**
     * Gives each card on the selected tab the id (tab index, position in that tab). For example,
     * the third card on tab 1 becomes (1, 2). updateCardState finds cards by this id and does
     * nothing for a card whose id is still null.
     */
    fun updateCardsBasedOnSelectedTab(){
        viewState.value.tabs[viewState.value.selectedTab].cards.forEach { card ->
            card.id = Pair(viewState.value.selectedTab, viewState.value.tabs[viewState.value.selectedTab].cards.indexOf(card))
        }
        // Re-sets the state with the same cards, so the id changes made in place go through
        // setState.
        setState { this.copy(cards = this.cards) }
    }

    /**
     * Has two modes. ServiceLibraries walks every tab and reloads only the cards tied to
     * serviceToRefresh. AllCards first restarts the service library loads and then reloads every
     * card on the selected tab.
     */
    fun refreshEverythingOnCurrentTab(refreshType: RefreshType, serviceToRefresh: DashboardView.ServiceData?) {
        // The library loads finish later, on their own coroutines. When they do, they reload the
        // library-backed cards on the selected tab a second time.
        if(refreshType == RefreshType.AllCards)
            refreshServiceLibraries()

        if(refreshType == RefreshType.ServiceLibraries){
            // Every tab is covered here, not just the selected one, so cards on hidden tabs also
            // pick up the new library data.
            viewState.value.tabs.forEach { tab ->
                tab.cards.forEach { dashboardCard ->
                if (dashboardCard.type == CardType.RadarrRecentlyDownloaded && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadRadarrRecentlyDownloaded(dashboardCard, false)
                } else if (dashboardCard.type == CardType.RadarrComingSoon && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadRadarrComingSoon(dashboardCard, false)
                } else if (dashboardCard.type == CardType.RadarrMissingMovies && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadRadarrMissingMovies(dashboardCard, false)
                } else if (dashboardCard.type == CardType.TraktMoviesWatchingNow && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadTraktWatchingNowMovieItems(dashboardCard, true)
                } else if (dashboardCard.type == CardType.TraktShowsWatchingNow && serviceToRefresh == DashboardView.ServiceData.Sonarr) {
                    loadTraktWatchingNowShowItems(dashboardCard, true)
                } else if (dashboardCard.type == CardType.AnticipatedTraktMovies && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadAnticipatedTraktMovies(dashboardCard, true)
                } else if (dashboardCard.type == CardType.AnticipatedTraktShows && serviceToRefresh == DashboardView.ServiceData.Sonarr) {
                    loadAnticipatedTraktShows(dashboardCard, true)
                } else if (dashboardCard.type == CardType.PopularMoviesFromTMDB && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadPopularMoviesFromTMDB(dashboardCard, true)
                } else if (dashboardCard.type == CardType.TrendingNewShowsFromTMDB && serviceToRefresh == DashboardView.ServiceData.Sonarr) {
                    loadTrendingNewShowsFromTMDB(dashboardCard, true)
                } else if (dashboardCard.type == CardType.PopularShowsFromTMDB && serviceToRefresh == DashboardView.ServiceData.Sonarr) {
                    loadPopularShowsFromTMDB(dashboardCard, true)
                } else if (dashboardCard.type == CardType.RecentlyReleasedMoviesFromTMDB && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadRecentlyReleasedMoviesFromTMDB(dashboardCard, true)
                } else if (dashboardCard.type == CardType.CustomTMDBMovieDiscovery && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadCustomTMDBMovieDiscovery(dashboardCard, true)
                } else if (dashboardCard.type == CardType.CustomTMDBTVShowDiscovery && serviceToRefresh == DashboardView.ServiceData.Sonarr) {
                    loadCustomTMDBTVShowDiscovery(dashboardCard, true)
                } else if (dashboardCard.type == CardType.RecommendedFromRadarr && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadRecommendedFromRadarr(dashboardCard, false)
                } else if (dashboardCard.type == CardType.UpcomingMoviesFromTMDB && serviceToRefresh == DashboardView.ServiceData.Radarr) {
                    loadUpcomingMoviesFromTMDB(dashboardCard, true)
                } else if (dashboardCard.type == CardType.SonarrRecentlyDownloaded && serviceToRefresh == DashboardView.ServiceData.Sonarr) {
                    loadSonarrRecentlyDownloaded(dashboardCard, false)
                } else if (dashboardCard.type == CardType.SonarrAiringNext && serviceToRefresh == DashboardView.ServiceData.Sonarr) {
                    loadSonarrAiringNext(dashboardCard, false)
                } else if (dashboardCard.type == CardType.AllRecentlyDownloaded) {
                    loadAllRecentlyDownloaded(dashboardCard)
                } else if (dashboardCard.type == CardType.Calendar) {
                    loadCalendar(dashboardCard, false)
                }
            } }
        }
        else{
            setState { this.copy(loading = true) }
            // Only the selected tab is loaded in this mode. Other tabs load when they become
            // selected.
            val myGoodCards = viewState.value.tabs[viewState.value.selectedTab]
            val cardsToIterateOn = myGoodCards.cards
            for (card in cardsToIterateOn) {
                when (card.type) {
                    // Every CardType has a branch here. Section, intro, quick-button, evaluation
                    // and BaseTMDB cards have nothing to fetch, so they use continue. A new
                    // CardType needs its own branch here.
                    CardType.BaseTMDB -> continue
                    CardType.PopularMoviesFromTMDB -> loadPopularMoviesFromTMDB(card, false)
                    CardType.PopularShowsFromTMDB -> loadPopularShowsFromTMDB(card, false)
                    CardType.TrendingNewShowsFromTMDB -> loadTrendingNewShowsFromTMDB(card, false)
                    CardType.TraktMoviesWatchingNow -> loadTraktWatchingNowMovieItems(card)
                    CardType.TraktShowsWatchingNow -> loadTraktWatchingNowShowItems(card)
                    CardType.SonarrRecentlyDownloaded -> loadSonarrRecentlyDownloaded(card, true)
                    CardType.SonarrAiringNext -> loadSonarrAiringNext(card, true)
                    CardType.RadarrRecentlyDownloaded -> loadRadarrRecentlyDownloaded(card, true)
                    CardType.RadarrComingSoon -> loadRadarrComingSoon(card, true)
                    CardType.RadarrMissingMovies -> loadRadarrMissingMovies(card, true)
                    CardType.Calendar -> loadCalendar(card, true)
                    CardType.Section -> continue
                    CardType.IntroToDashboard2 -> continue
                    CardType.ActiveFeatureBounties -> loadActiveFeatureBounties()
                    CardType.TautulliStreams -> loadTautulliStreams(card)
                    CardType.QuickButtons -> continue
                    CardType.IntroToNzb360 -> continue
                    CardType.TracearrStreams -> loadTracearrStreams(card)
                    CardType.OverseerrRequests -> loadOverseerrRequests(card)
                    CardType.EvaluationVersion -> continue
                    CardType.DiskSpace -> loadDiskSpace(card)
                    CardType.DownloadHistory -> loadDownloadHistory(card)
                    CardType.CustomTMDBMovieDiscovery -> loadCustomTMDBMovieDiscovery(card, false)
                    CardType.CustomTMDBTVShowDiscovery -> loadCustomTMDBTVShowDiscovery(card, false)
                    CardType.RecentlyReleasedMoviesFromTMDB -> loadRecentlyReleasedMoviesFromTMDB(card, false)
                    CardType.RecommendedFromRadarr -> loadRecommendedFromRadarr(card)
                    CardType.UpcomingMoviesFromTMDB -> loadUpcomingMoviesFromTMDB(card, false)
                    CardType.PopularPeople -> loadPopularPeople(card)
                    CardType.ReadarrRecentlyDownloaded -> loadReadarrRecentlyDownloaded(card)
                    CardType.LidarrRecentlyDownloaded -> loadLidarrRecentlyDownloaded(card)
                    CardType.AllRecentlyDownloaded -> loadAllRecentlyDownloaded(card)
                    CardType.AnticipatedTraktMovies -> loadAnticipatedTraktMovies(card, false)
                    CardType.AnticipatedTraktShows -> loadAnticipatedTraktShows(card, false)
                    CardType.ServerIssues -> loadServerIssues(card)
                    CardType.UnraidSummary -> loadUnraidSummary(card)
                    CardType.UnraidNotifications -> loadUnraidNotifications(card)
                    CardType.UnraidNetwork -> loadUnraidNetwork(card)
                    CardType.DockerContainers -> loadDockerContainers(card)
                    CardType.PopularMusic -> loadPopularMusic(card)
                }
            }
        }

        // The tab is marked as loaded once the loads are started, without waiting for them to
        // finish. This also happens in ServiceLibraries mode.
        viewState.value.tabs[viewState.value.selectedTab].setHasInitialLoaded(true)
        viewModelScope.launch {
            // The loading flag clears after a fixed 1.5 seconds, whether or not the card loads
            // have finished.
            delay(1_500)
            setState { this.copy(loading = false) }
        }
    }

    /**
     * There is one job per service. A refresh skips a service whose previous load is still active
     * instead of starting a second one.
     */
    private var radarrLoadingJob: Job? = null
    private var sonarrLoadingJob: Job? = null
    private var lidarrLoadingJob: Job? = null
    private var readarrLoadingJob: Job? = null

    /**
     * Each enabled service fetches its library on IO. It then switches to Main to clear its
     * loading flag and reload the dependent cards on whichever tab is selected at that moment.
     */
    fun refreshServiceLibraries() {
        if(GlobalSettings.RADARR_ENABLED){
            // This return leaves the whole function. While a Radarr load is active, the Sonarr,
            // Lidarr and Readarr blocks below are skipped too.
            if(radarrLoadingJob?.isActive == true){return}

            setState { this.copy(loadingRadarr = true) }
            radarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
                dashboard2DataFetcher.loadRadarrLibrary()

                // State updates and card loads run on Main after the IO fetch has completed.
                viewModelScope.launch(Dispatchers.Main) {
                    setState { this.copy(loadingRadarr = false) }
                    val radarrIsFinished = viewState.value.loadingRadarr == false
                    val cards = viewState.value.tabs[viewState.value.selectedTab]
                    for (card in cards.cards) {
                        if (radarrIsFinished) {
                            when (card.type) {
                                CardType.RadarrRecentlyDownloaded -> loadRadarrRecentlyDownloaded(card, false)
                                CardType.RadarrComingSoon -> loadRadarrComingSoon(card, false)
                                CardType.RadarrMissingMovies -> loadRadarrMissingMovies(card, false)
                                CardType.RecommendedFromRadarr -> loadRecommendedFromRadarr(card, false)
                                else -> {}
                            }
                        }
                    }

                    // TMDB movie cards are reloaded only when a TMDB API key is set, and Trakt
                    // movie cards only when Trakt is enabled.
                    if(GlobalSettings.TMDB_API_KEY.isNotEmpty()) {
                        cards.cards.forEach { card ->
                            when (card.type) {
                                CardType.PopularMoviesFromTMDB -> loadPopularMoviesFromTMDB(card, false)
                                CardType.RecentlyReleasedMoviesFromTMDB -> loadRecentlyReleasedMoviesFromTMDB(card, false)
                                CardType.CustomTMDBMovieDiscovery -> loadCustomTMDBMovieDiscovery(card, false)
                                CardType.UpcomingMoviesFromTMDB -> loadUpcomingMoviesFromTMDB(card, false)
                                else -> {}
                            }
                        }
                    }

                    if(GlobalSettings.TRAKT_ENABLED) {
                        cards.cards.forEach { card ->
                            if (card.type == CardType.TraktMoviesWatchingNow) {
                                loadTraktWatchingNowMovieItems(card)
                            } else if (card.type == CardType.AnticipatedTraktMovies) {
                                loadAnticipatedTraktMovies(card, false)
                            }
                        }
                    }
                }
            }
        }

        if(GlobalSettings.NZBDRONE_ENABLED){
            // This return also exits the function, which skips the Lidarr and Readarr blocks.
            if(sonarrLoadingJob?.isActive == true){return}

            setState { this.copy(loadingSonarr = true) }
            sonarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
                dashboard2DataFetcher.loadSonarrLibrary()
                // The calendar is fetched after the library and before the Sonarr cards reload.
                dashboard2DataFetcher.getSonarrCalendar()

                viewModelScope.launch(Dispatchers.Main) {
                    setState { this.copy(loadingSonarr = false) }
                    val sonarrIsFinished = viewState.value.loadingSonarr == false
                    val cards = viewState.value.tabs[viewState.value.selectedTab]
                    for (card in cards.cards) {
                        if (sonarrIsFinished) {
                            when (card.type) {
                                CardType.SonarrAiringNext -> loadSonarrAiringNext(card, false)
                                CardType.SonarrRecentlyDownloaded -> loadSonarrRecentlyDownloaded(card, false)
                                else -> {}
                            }
                        }
                    }

                    if(GlobalSettings.TMDB_API_KEY.isNotEmpty()) {
                        cards.cards.forEach { card ->
                            when (card.type) {
                                CardType.PopularShowsFromTMDB -> loadPopularShowsFromTMDB(card, false)
                                CardType.TrendingNewShowsFromTMDB -> loadTrendingNewShowsFromTMDB(card, false)
                                CardType.CustomTMDBTVShowDiscovery -> loadCustomTMDBTVShowDiscovery(card, false)
                                else -> {}
                            }
                        }
                    }

                    if(GlobalSettings.TRAKT_ENABLED) {
                        cards.cards.forEach { card ->
                            if (card.type == CardType.TraktShowsWatchingNow) {
                                loadTraktWatchingNowShowItems(card)
                            } else if (card.type == CardType.AnticipatedTraktShows) {
                                loadAnticipatedTraktShows(card, false)
                            }
                        }
                    }
                }
            }
        }
        if(GlobalSettings.LIDARR_ENABLED){
            // This return skips the Readarr block as well.
            if(lidarrLoadingJob?.isActive == true){return}

            setState { this.copy(loadingLidarr = true) }
            lidarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
                // Lidarr fetches only its calendar before its recently-downloaded cards are
                // reloaded.
                dashboard2DataFetcher.getLidarrCalendar()

                viewModelScope.launch(Dispatchers.Main) {
                    setState { this.copy(loadingLidarr = false) }
                    val lidarrIsFinished = viewState.value.loadingLidarr == false
                    if (lidarrIsFinished) {
                        viewState.value.tabs[viewState.value.selectedTab].cards.forEach { card ->
                            when (card.type) {
                                CardType.LidarrRecentlyDownloaded -> loadLidarrRecentlyDownloaded(card, false)
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        if(GlobalSettings.READARR_ENABLED){
            if(readarrLoadingJob?.isActive == true){return}

            setState { this.copy(loadingReadarr = true) }
            readarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
                // Readarr likewise fetches only its calendar before reloading its
                // recently-downloaded cards.
                dashboard2DataFetcher.getReadarrCalendar()

                viewModelScope.launch(Dispatchers.Main) {
                    setState { this.copy(loadingReadarr = false) }
                    val readarrIsFinished = viewState.value.loadingReadarr == false
                    if (readarrIsFinished) {
                        viewState.value.tabs[viewState.value.selectedTab].cards.forEach { card ->
                            when (card.type) {
                                CardType.ReadarrRecentlyDownloaded -> loadReadarrRecentlyDownloaded(card, false)
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    fun navigateToUnraid(showNotifications: Boolean) {
        val bundle = mapOf(
            "dashboardBack" to true,
            "showNotifications" to showNotifications
        )
        // dashboardBack and showNotifications are passed as extras to the started UnraidView
        // activity.
        sendParentEvent(BaseViewModel.ParentEvent.StartActivity(UnraidView::class.java, extras = bundle))
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToUnraid")
    }

    /**
     * The termination call runs on IO. On success, the stream is removed from the UI first, a
     * toast is shown, and then the card is reloaded to pick up the server's view.
     */
    fun terminateTracearrStream(streamId: String, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.terminateTracearrStream(
                streamId = streamId,
                reason = reason,
                onSuccess = {
                    val tracearrCard = viewState.value.tabs.flatMap { it.cards }
                        .find { it.type == CardType.TracearrStreams }
                    if (tracearrCard != null) {
                        // Remove from UI immediately
                        updateCardState(tracearrCard) { data: DashboardCardData.TracearrStreams ->
                            data.copy(
                                sessions = data.sessions.filter { it.id != streamId },
                                totalStreams = (data.totalStreams - 1).coerceAtLeast(0)
                            )
                        }
                    }
                    sendSideEffect(Contract.Effect.ShowToast("Stream terminated"))
                    // Refresh to confirm
                    tracearrCard?.let { loadTracearrStreams(it) }
                },
                onError = { error ->
                    sendSideEffect(Contract.Effect.ShowToast(error))
                }
            )
        }
    }

    /**
     * Replaces the data of every card whose id equals card.id and stamps lastUpdated on each tab
     * that changed. It runs on Main. A card without an id, a card with null data, or a transform
     * that returns null leaves the state untouched.
     */
    fun <T : DashboardCardData> updateCardState(
        card: DashboardCard,
        transform: (T) -> T?
    ) {
        if (card.id == null) return
        viewModelScope.launch(Dispatchers.Main) {
            // T is erased, so the cast checks only for DashboardCardData. The caller must choose a
            // T that matches the card's actual data.
            @Suppress("UNCHECKED_CAST")
            val data = card.data as? T ?: return@launch
            val updated = transform(data) ?: return@launch
            setState {
                // All tabs changed in this pass share the same timestamp.
                val now = System.currentTimeMillis()
                val updatedTabs = this.tabs.map { currentTab ->
                    if (currentTab.cards.any { it.id == card.id }) {
                        val updatedCards = currentTab.cards.map { existing ->
                            if (existing.id == card.id) {
                                existing.copy(data = updated)
                            } else {
                                existing
                            }
                        }.toMutableList<DashboardCard>()
                        currentTab.copy(cards = updatedCards, lastUpdated = now)
                    } else {
                        currentTab
                    }
                }.toMutableList()
                this.copy(tabs = updatedTabs)
            }
        }
    }

    /**
     * AllCards reloads the libraries and every card on the selected tab. ServiceLibraries reloads
     * only the cards that depend on one service, across all tabs.
     */
    enum class RefreshType {
        ServiceLibraries,
        AllCards
    }

}
