package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.feature_bounties.FeatureBountyHomeView
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.ArrLibraryNavigation
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.BaseViewModel.ParentEvent
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.popularmusic.ChartCountry
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Dashboard2ViewModel: BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(){
    override fun setInitialUUIState() {
        Contract.UIState()
    }

    enum class RefreshType {
        ServiceLibraries,
        AllCards
    }

    private lateinit var context: Application
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var dashboard2DataFetcher: Dashboard2DataFetcher
    private val unraidNetworkInFlight: MutableSet<Pair<Int, Int>> = mutableSetOf()

    fun loadDashboardConfig(isRefresh: Boolean){
        // Preferences are re-read for the current server on every call, so a server switch picks
        // up that server's tabs.
        sharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
        val tabs: MutableList<DashboardTab> = DashboardCardInflator.LoadDashboardTabFromPreferences(sharedPreferences)

        // Tabs are published before the APIs are initialized. Card loads come after, so their
        // fetches use the new API instances.
        setState(Contract.UIState.TabsLoaded(tabs))

                dashboard2DataFetcher.initializeAPIs()
                loadTracearrWatchedStatus()
                updateCardsBasedOnSelectedTab()
                determineIfWatchingNowSyncedBackgroundShouldShow()

                // A refresh also reloads every card on the current tab with RefreshType.AllCards.
                if (isRefresh) {
                    refreshEverythingOnCurrentTab(RefreshType.AllCards)
                }


    }

    fun loadTrendingNewShowsFromTMDB(card: DashboardCard, isBackground: Boolean){
        // When isBackground is true, no fetch starts. The card only switches to its loaded state.
        if(isBackground){
            updateCardState(card) { it -> Contract.UIState.NewShowsLoaded(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading1(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchTrendingNewShowsFromTMDB(card)
        }
    }

    fun loadPopularShowsFromTMDB(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
            updateCardState(card) { it -> Contract.UIState.PopularShowsLoaded(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading2(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchPopularShowsFromTMDB(card)
        }
    }

    fun loadPopularMoviesFromTMDB(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
            // Background reuse needs a non-empty Radarr library. With an empty library this falls
            // through to a full load.
            val existingItems = dashboard2DataFetcher.getRadarrMovieLibrary()
            if(existingItems.isNotEmpty()){
                updateCardState(card) { it -> Contract.UIState.PopularMoviesLoaded(it) }
                return
            }
        }
        updateCardState(card) { it -> Contract.UIState.Loading3(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchPopularMoviesFromTMDB(card)
        }
    }

    fun loadPopularPeople(card: DashboardCard){
        updateCardState(card) { it -> Contract.UIState.Loading53(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchPopularPeople(card)
        }
    }

    fun loadActiveFeatureBounties(){
        setState(Contract.UIState.Loading80())
        viewModelScope.launch(Dispatchers.Main) {
            fetchActiveFeatureBounties()
        }
    }

    fun loadAnticipatedTraktMovies(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
            val existingItems = dashboard2DataFetcher.getRadarrMovieLibrary()
            if(existingItems.isNotEmpty()){
                updateCardState(card) { it -> Contract.UIState.Loading29(it) }
                return
            }
        }
        updateCardState(card) { it -> Contract.UIState.Loading26(it) }
        card.id.toString()
        viewModelScope.launch(Dispatchers.Main) {
            fetchAnticipatedTraktMovies(card)
        }
    }

    fun loadAnticipatedTraktShows(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
            updateCardState(card) { it -> Contract.UIState.Loading30(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading9(it) }
        card.id.toString()
        viewModelScope.launch(Dispatchers.Main) {
            fetchAnticipatedTraktShows(card)
        }
    }

    fun loadTraktWatchingNowMovieItems(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
            val existingItems = dashboard2DataFetcher.getRadarrMovieLibrary()
            if(existingItems.isNotEmpty()){
                updateCardState(card) { it -> Contract.UIState.Loading31(it) }
                return
            }
        }
        updateCardState(card) { it -> Contract.UIState.Loading25(it) }
        card.id.toString()
        // Either filter widens the fetch from 10 to 30 items, leaving room for entries the filter
        // drops. A missing or unparsable config value counts as false.
        val showCompletedEpisodes = card.config?.customConfig?.get("hideItemsInLibrary")?.toBoolean() ?: false
        val downloadedItemsOnly = card.config?.customConfig?.get("hideDownloadedItemsOnly")?.toBoolean() ?: false
        val max = if(showCompletedEpisodes || downloadedItemsOnly) 30 else 10
        viewModelScope.launch(Dispatchers.Main) {
            fetchTraktWatchingNowMovieItems(max, card)
        }
    }

    fun loadTraktWatchingNowShowItems(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
            updateCardState(card) { it -> Contract.UIState.Loading4(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading5(it) }
        val showCompletedEpisodes = card.config?.customConfig?.get("hideItemsInLibrary")?.toBoolean() ?: false

        // Only the library filter applies to shows, so 30 items with it and 10 without.
        val max = if(showCompletedEpisodes) 30 else 10
        viewModelScope.launch(Dispatchers.Main) {
            fetchTraktWatchingNowShowItems(max, card)
        }
    }

    fun loadTautulliStreams(card: DashboardCard, isRefresh: Boolean){
        if(GlobalSettings.TAUTULLI_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.Loading7(it) }
            return
        }
        // Only a refresh shows the loading state. Polled reloads update in place.
        if(isRefresh){
            updateCardState(card) { it -> Contract.UIState.Loading8(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchTautulliStreams(card)
        }
    }

    fun loadTracearrStreams(card: DashboardCard, isRefresh: Boolean){
        if(GlobalSettings.TRACEARR_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.Loading19(it) }
            return
        }
        // The license check comes after the enabled check, so a disabled service shows its
        // disabled state rather than the locked one.
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)){
            updateCardState(card) { it -> Contract.UIState.TracearrLocked(it) }
            return
        }
        if(isRefresh){
            updateCardState(card) { it -> Contract.UIState.Loading20(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchTracearrStreams(card)
        }
    }

    fun loadLidarrRecentlyDownloaded(card: DashboardCard, isRefresh: Boolean){
        if(GlobalSettings.LIDARR_ENABLED == false) {
            updateCardState(card) { it -> Contract.UIState.Refresh11(it) }
            return
        }
        if(isRefresh){
            updateCardState(card) { it -> Contract.UIState.Refresh12(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchLidarrRecentlyDownloaded(card)
        }
    }

    fun loadReadarrRecentlyDownloaded(card: DashboardCard, isRefresh: Boolean){
        if(GlobalSettings.READARR_ENABLED == false) {
            updateCardState(card) { it -> Contract.UIState.ReadarrDisabled(it) }
            return
        }
        if(isRefresh){
            updateCardState(card) { it -> Contract.UIState.Loading21(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchReadarrRecentlyDownloaded(card)
        }
    }

    fun loadDiskSpace(card: DashboardCard){
        // The card is disabled only when both Radarr and Sonarr are off. Either one alone is
        // enough to fetch.
        if(GlobalSettings.RADARR_ENABLED == false && GlobalSettings.NZBDRONE_ENABLED == false) {
            updateCardState(card) { it -> Contract.UIState.DiskSpaceDisabled(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading0(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchDiskSpace(card)
        }
    }

    fun loadServerIssues(card: DashboardCard, isRefresh: Boolean){
        // Disabled only when all four services are off.
        if(GlobalSettings.RADARR_ENABLED == false
            && GlobalSettings.NZBDRONE_ENABLED == false
            && GlobalSettings.LIDARR_ENABLED == false
            && GlobalSettings.READARR_ENABLED == false) {
            updateCardState(card) { it -> Contract.UIState.Loading22(it) }
            return
        }
        if(isRefresh){
            updateCardState(card) { it -> Contract.UIState.Loading23(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchServerIssues(card)
        }
    }

    fun loadUnraidSummary(card: DashboardCard){
        if(GlobalSettings.UNRAID_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.Loading17(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading24(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchUnraidSummary(card)
        }
    }
    fun loadUnraidNetwork(card: DashboardCard) {
        if (GlobalSettings.UNRAID_ENABLED == false) {
            updateCardState(card) { Contract.UIState.UnraidNetworkDisabled(it) }
            return
        }
        // Skip when a network fetch for this card is already running.
        val firstForService = unraidNetworkInFlight.add(card.id)
        if (!firstForService) return
        updateCardState(card) { Contract.UIState.UnraidNetworkLoading(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchUnraidNetwork(card)
        }
    }

    fun loadUnraidNotifications(card: DashboardCard){
        if(GlobalSettings.UNRAID_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.Loading14(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading15(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchUnraidNotifications(card)
        }
    }

    fun loadDockerContainers(card: DashboardCard){
        if(GlobalSettings.UNRAID_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.DockerDisabled(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.DockerLoading(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchDockerContainers(card)
        }
    }

    fun loadOverseerrRequests(card: DashboardCard){
        if(GlobalSettings.OVERSEERR_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.OverseerrDisabled(it) }
            return
        }
        // With no requestFilter configured, only "pending" requests are loaded.
        val filterStatus = card.config?.customConfig?.get("requestFilter") ?: "pending"
        updateCardState(card) { it -> Contract.UIState.Loading27(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchOverseerrRequests(card, filterStatus)
        }
    }

    fun loadPopularMusic(card: DashboardCard, isRefresh: Boolean) {
        // The raw config value, possibly null, is passed to ChartCountry.fromConfig unchanged.
        val countryCode = card.config?.customConfig?.get("country")
        val country = ChartCountry.fromConfig(countryCode)

        // A non-refresh load leaves the current card state in place while the fetch runs.
        if (isRefresh) {
            updateCardState(card) { Contract.UIState.Loading6(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchPopularMusic(country, card)
        }
    }

    fun loadDataForCardType(card: DashboardCard, isRefresh: Boolean) {
        val type = card.type
        when(type) {
            CardType.TrendingNewShows -> loadTrendingNewShowsFromTMDB(card, isRefresh)
            CardType.PopularShowsOnTrakt -> loadPopularShowsFromTMDB(card, isRefresh)
            CardType.PopularMoviesOnTrakt -> loadPopularMoviesFromTMDB(card, isRefresh)
            CardType.PopularMusic -> loadPopularMusic(card, isRefresh)
            CardType.TMDBPeople -> loadPopularPeople(card)
            CardType.TraktWatchingNowMovies -> loadTraktWatchingNowMovieItems(card, isRefresh)
            CardType.TraktWatchingNowTVShows -> loadTraktWatchingNowShowItems(card, isRefresh)
            CardType.AnticipatedMovies -> loadAnticipatedTraktMovies(card, isRefresh)
            CardType.AnticipatedShows -> loadAnticipatedTraktShows(card, isRefresh)
            CardType.TautulliStreams -> loadTautulliStreams(card, isRefresh)
            CardType.TracearrStreams -> loadTracearrStreams(card, isRefresh)
            CardType.LidarrRecent -> loadLidarrRecentlyDownloaded(card, isRefresh)
            CardType.ReadarrRecent -> loadReadarrRecentlyDownloaded(card, isRefresh)
            CardType.DiskSpace -> loadDiskSpace(card)
            CardType.ServerHealth -> loadServerIssues(card, isRefresh)
            CardType.UnraidSummary -> loadUnraidSummary(card)
            CardType.UnraidNotifications -> loadUnraidNotifications(card)
            CardType.UnraidDockerContainers -> loadDockerContainers(card)
            CardType.UnraidNetwork -> loadUnraidNetwork(card)
            CardType.OverseerrRequests -> loadOverseerrRequests(card)
            CardType.FeatureBounties -> loadActiveFeatureBounties()
            CardType.CountryStats -> loadCountryStats(card, isRefresh)
            CardType.Ombi -> loadOmbiData(card, isRefresh)
            CardType.RtArrPicks -> loadRtArrPicks(card, isRefresh)
            CardType.RtArrStats -> loadRtArrStats(card, isRefresh)
            else -> {}
        }
        // Polling is toggled after every load, whatever the type. Only Tautulli and Tracearr cards
        // start or stop a polling job.
        togglePollingForCardByType(card, type)
    }

    fun loadData(data: RefreshType? = null) {
        // A null selected index means nothing has been chosen yet, so there is nothing to load.
        var tabIndex = state.value.selectedTabIndex ?: return
        if(tabIndex <= (state.value.tabs?.size ?: 0)){
            refreshEverythingOnCurrentTab(RefreshType.AllCards)
            return
        }
        // -2 is the no-dashboard state, so there is nothing to load.
        if(tabIndex == -2) return
        // A ServiceLibraries refresh always targets tab 0, whichever tab is selected.
        if(data == RefreshType.ServiceLibraries && tabIndex != 0){
            tabIndex = 0
        }

        val tab = (state.value.tabs ?: mutableListOf())[tabIndex]

        var fetchRadarrLib = false
        var fetchSonarrLib = false
        var fetchLidarrLib = false
        var fetchReadarrLib = false

        // Per-card loads run only for a full refresh. A ServiceLibraries refresh just gathers
        // which library fetches the cards need.
        for (card in tab.cards) {
            if(data != RefreshType.ServiceLibraries){
                loadDataForCardType(card, true)
            }
            when(card.type) {
                CardType.TraktWatchingNowMovies -> fetchRadarrLib = true
                CardType.PopularMoviesOnTrakt -> fetchRadarrLib = true
                CardType.AnticipatedMovies -> fetchRadarrLib = true

                CardType.TrendingNewShows -> fetchSonarrLib = true
                CardType.PopularShowsOnTrakt -> fetchSonarrLib = true
                CardType.TraktWatchingNowTVShows -> fetchSonarrLib = true
                CardType.AnticipatedShows -> fetchSonarrLib = true

                CardType.LidarrRecent -> fetchLidarrLib = true

                CardType.ReadarrRecent -> fetchReadarrLib = true
                else -> Unit
            }
        }
        // Each library is fetched at most once per pass, even when several cards on the tab depend
        // on it.
        if(fetchSonarrLib){
            dashboard2DataFetcher.fetchSonarrSeriesAndProfiles()
        }
        if(fetchRadarrLib){
            dashboard2DataFetcher.fetchRadarrMoviesAndProfiles()
        }
        if(fetchLidarrLib){
            dashboard2DataFetcher.fetchLidarrArtists()
        }
        if(fetchReadarrLib){
            dashboard2DataFetcher.fetchReadarrBooks()
        }

        // After the library fetches, every card on every tab, not just this one, is moved to the
        // Refresh state.
        refreshAll()
    }
    fun reloadServers(data: RefreshType? = null){
        // The config reload is launched on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main){
            loadDashboardConfig(isRefresh = true)
        }
    }

    private fun refreshAll() {
        AnalyticsManager.getInstance().logDB2Activity("DB2_Refreshed")
        val currentState = state.value
        (currentState.tabs ?: mutableListOf()).forEach {
            it.cards.forEach { card ->
                updateCardState(card) { it -> Contract.UIState.Refresh(it) }
            }
        }
    }

    /**
     * Each call builds a fresh scope on Dispatchers.Default, not viewModelScope. The running job
     * is kept on the data fetcher, so a later call with shouldPoll false can cancel it and clear
     * the reference.
     */
    private fun togglePollingForCardByType(card: DashboardCard, type: CardType){
        val shouldPoll = card.shouldPoll
        val lifecycleScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        when(type) {
            CardType.TautulliStreams -> {
                if(shouldPoll) {
                    dashboard2DataFetcher.fetchTautulliJobs = lifecycleScope.launch {
                        while (true) {
                            // Polls pass isRefresh false, so the card keeps its current content
                            // instead of flipping to a loading state every 12 seconds.
                            loadTautulliStreams(card, false)
                            delay(12 * 1000) // 12 seconds
                        }
                    }
                }
                else{
                    dashboard2DataFetcher.fetchTautulliJobs?.cancel()
                    dashboard2DataFetcher.fetchTautulliJobs = null
                }
            }
            CardType.TracearrStreams -> {
                if(shouldPoll) {
                    dashboard2DataFetcher.fetchTracearrJobs = lifecycleScope.launch {
                        while (true) {
                            loadTracearrStreams(card, false)
                            delay(12 * 1000) // 12 seconds
                        }
                    }
                }
                else{
                    dashboard2DataFetcher.fetchTracearrJobs?.cancel()
                    dashboard2DataFetcher.fetchTracearrJobs = null
                }
            }
            CardType.UnraidSummary -> {

            }
            CardType.TraktWatchingNowMovies, CardType.TraktWatchingNowTVShows -> {
            }
            else -> {}
        }
    }

    fun updateCardsBasedOnSelectedTab(){
        val index = state.value.selectedTabIndex
        // -2 with no tabs means Dashboard 2.0 is unavailable. The user gets the Pro toast and the
        // wave animation, and no cards load.
        if(index == -2){
            if(state.value.tabs.isNullOrEmpty()){
                emitEffect(Contract.Effect.ShowToast("You must be using nZB360 Pro to use Dashboard 2.0. This helps pay for a lot of work."))
                emitEffect(Contract.Effect.LaunchWaveAnimation)
                return
            }
        }
        // A selected index of -1 is treated as the first tab, and a null index loads nothing.
        // tabs[tabIndex] throws when the index is past the end of the list, including when the
        // list is empty.
        val tabIndex = if(index == -1) 0 else (index ?: return)
            val tabs = state.value.tabs ?: mutableListOf()
            val tab = tabs[tabIndex]

            for (card: DashboardCard in tab.cards) {
                loadDataForCardType(card, true)
            }
    }

    private fun loadTracearrWatchedStatus(){
        // Skipped when Tracearr is off or no watch-status stream id is set (-1).
        if(!GlobalSettings.TRACEARR_ENABLED) return
        if(GlobalSettings.TRACEARR_WATCHSTATUSSTREAMID == -1) return
        // A single space is set as a placeholder before the request. It is replaced only when the
        // history holds at least one entry, using the first entry's user name.
        dashboard2DataFetcher._tracearrWatchedStatus.value = " "
        viewModelScope.launch {
            val task = async {
            try {
                val watchedStatus = dashboard2DataFetcher.tracearrAPI?.history(1, 1) ?: return@async null
                if (watchedStatus.isSuccessful) {
                    val watchedStatusBody = watchedStatus.body()
                    if (watchedStatusBody?.data?.isNotEmpty() == true) {
                        dashboard2DataFetcher._tracearrWatchedStatus.value = watchedStatusBody.data!![0].user?.name
                    }
                    // The response body is stored even when its data list is empty or null.
                    dashboard2DataFetcher.tracearrData.watchedStatus = watchedStatusBody
                }
            } catch (e: Exception) {

            }
            }
            // The current tab is refreshed with ServiceLibraries even when the request failed,
            // threw, or had no API instance. Exceptions are caught and ignored.
            task.await()
            refreshEverythingOnCurrentTab(RefreshType.ServiceLibraries)
        }
    }

    fun determineIfWatchingNowSyncedBackgroundShouldShow() {
        fun isMovieNeedingSyncedToTrakt(tautulliSynced: Boolean?, item: TraktWatchingNowItem?) : Boolean {
            // The !! throws a NullPointerException when the synced status is null. True only when
            // not yet synced, a Trakt movie is present and scrobbling is enabled.
            if(!tautulliSynced!! && item?.traktMovie != null && GlobalSettings.ENABLE_TRAKT_SCROBBLE == true)
                return true
            else return false
        }
        var watchingMovieNeedingSyncedToTrakt = false
        var watchingShowNeedingSyncedToTrakt = false
        // Checked only for the "TUTTULLI" connection type and while at least one Tautulli stream
        // is listed.
        if((dashboard2DataFetcher.tautulliData.hasLoadedSyncedToTraktStatusForCurrentMovie == false)
            && GlobalSettings.CONNECTION_TYPE == "TUTTULLI" && (state.value.tautulliStreams?.isNotEmpty() == true)) {
            watchingMovieNeedingSyncedToTrakt =
                isMovieNeedingSyncedToTrakt(dashboard2DataFetcher.tautulliData.
                syncedToTraktStatus, dashboard2DataFetcher.traktData.watchingMovie.value) }
        //TODO: We need to support episodes in a show. Need to crossreference title with show title in Tautulli
        if(dashboard2DataFetcher.traktData.hasLoadedCurrentWatchedShow.value == true
            && state.value.tautulliStreams?.any {
                it.grandparentTitle == dashboard2DataFetcher.traktData.watchingShow.value?.watchingShowTitle } == true
            && GlobalSettings.TRAKT_ENABLED == true && GlobalSettings.CONNECTION_TYPE == "TUTTULLI"){
            // The first stream whose grandparentTitle matches the show Trakt reports as watching.
            // Its season and episode indexes go through toString().toInt(), which throws
            // NumberFormatException on non-numeric values.
            val target = state.value.tautulliStreams?.find {
                it.grandparentTitle == dashboard2DataFetcher.traktData.watchingShow.value?.watchingShowTitle }
            if(target != null) {
                watchingShowNeedingSyncedToTrakt =
                    isMovieNeedingSyncedToTrakt(
                        TraktTVShowsAPIHelper()
                            .GetShowSyncedToTraktStatus(dashboard2DataFetcher.traktAPI, target.grandparentTitle,
                                target.parentMediaIndex.toString().toInt(),
                                target.mediaIndex.toString().toInt()),
                        dashboard2DataFetcher.traktData.watchingShow.value
                    )
            }
        }
    }

    private fun _refresh(data: DashboardView.ServiceData? = null){
        if(data == null) loadData()
        else loadData(data.refreshType)
    }

    fun refreshEverythingOnCurrentTab(type: RefreshType, data: DashboardView.ServiceData? = null){
        // The selected tab is packed into the ServiceData, but _refresh forwards only its
        // refreshType.
        _refresh(
            DashboardView.ServiceData(type,
                state.value.tabs?.find { it.isSelected == true }
            )
        )
    }

    fun navigateToTMDBItem(
        traktItem: TraktWatchingNowItem? = null,
        baseMovie: BaseMovie? = null,
        baseShow: BaseTvShow? = null,
        existingRadarrId: Int,
    ) {
        // baseMovie wins over baseShow. The traktItem type decides only when both are null.
        val isMovie = baseMovie != null || (baseShow == null && traktItem?.type == Type.Movie)
        val isShow = baseMovie == null && (baseShow != null || traktItem?.type == Type.TVShow)
        if (isMovie) {
            val id = ArrLibraryNavigation.radarrMovieId(context, baseMovie?.id ?: traktItem?.traktMovie?.ids?.tmdb, existingRadarrId)
            // A resolved library id opens the Radarr or Sonarr detail screen and returns. Without
            // one, the Trakt detail screen below is used.
            if (id != null) {
                sendParentEvent(ParentEvent.StartActivity(Radarr2MovieDetailView::class.java, mapOf("movieId" to id)))
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToRadarrItem")
                return
            }
        } else if (isShow) {
            // existingRadarrId is passed as the Sonarr id here as well.
            val id = ArrLibraryNavigation.sonarrSeriesId(context, baseShow?.id ?: traktItem?.traktShow?.ids?.tmdb, existingRadarrId)
            if (id != null) {
                sendParentEvent(ParentEvent.StartActivity(Sonarr2SeriesDetailView::class.java, mapOf("seriesId" to id)))
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrItem")
                return
            }
        }

        // No library id resolved, so the Trakt detail screen opens instead. The item is handed
        // over through ActivitiesBridge rather than the intent extras.
        if (baseMovie != null){
            ActivitiesBridge.setObject(baseMovie)

            sendParentEvent(ParentEvent.StartActivity(
                TraktMovieDetailView::class.java,
                mapOf("radarrMovieId" to existingRadarrId, "existsInRadarr" to (existingRadarrId >= 0))
            ))
        }
        else if(baseShow != null){
            ActivitiesBridge.setObject(baseShow)
            sendParentEvent(ParentEvent.StartActivity(
                TraktShowDetailView::class.java,
                mapOf("sonarrShowId" to existingRadarrId, "existsInSonarr" to (existingRadarrId >= 0))
            ))
        }
        else if(traktItem != null) {
            ActivitiesBridge.setObject(traktItem)
            if(traktItem.type == Type.Movie){
                sendParentEvent(ParentEvent.StartActivity(
                    TraktMovieDetailView::class.java,
                    mapOf("radarrMovieId" to existingRadarrId, "existsInRadarr" to (existingRadarrId >= 0))
                ))
            } else if (traktItem.type == Type.TVShow) {
                // The Trakt show path passes no extras, only the object set on ActivitiesBridge.
                sendParentEvent( ParentEvent.StartActivity(TraktShowDetailView::class.java))
            }
        }
    }

    fun navigateToFeatureBounties() {
        sendParentEvent(ParentEvent.StartActivity(FeatureBountyHomeView::class.java))
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToFeatureBounties")
    }
}
