package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.dashboard2.Screens.Settings.Dashboard2Settings
import com.solvonix.nzb360.dashboard2.composables.CardItem
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadTracearrWatchedStatus as loadTracearrWatchedStatusBody
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.tracearr.NowPlayingStream
import com.solvonix.nzb360.tracearr.StreamUser
import com.solvonix.nzb360.tracearr.api.StreamState
import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import java.time.LocalDate
import com.solvonix.nzb360.dashboard.calendar.MediaItem
import java.time.ZoneId
import com.solvonix.nzb360.dashboard.movies.DashboardMoviesFragment
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import org.joda.time.DateTime
import com.solvonix.nzb360.LidarrView
import com.solvonix.nzb360.NZBDroneView
import com.solvonix.nzb360.RadarrView
import com.solvonix.nzb360.SearchView
import com.solvonix.nzb360.dashboard2.composables.SearchType
import com.solvonix.nzb360.dashboard2.composables.movieGenreMap
import com.solvonix.nzb360.dashboard2.composables.tvGenreMap
import com.solvonix.nzb360.dashboard2.composables.cards.MediaCalendarItem
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.lidarr2.Lidarr2View
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbget.NZBgetFragmentView
import com.solvonix.nzb360.overseerr.mainview.OverseerrView
import com.solvonix.nzb360.radarr2.Radarr2View
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.readarr.ReadarrBookDetailView
import com.solvonix.nzb360.readarr.ReadarrView
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView
import com.solvonix.nzb360.settings.SettingsLauncherView
import com.solvonix.nzb360.sonarr2.Sonarr2View
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailView
import com.solvonix.nzb360.tautulli.TautulliView
import com.solvonix.nzb360.torrents.TorrentFragmentView
import com.solvonix.nzb360.tracearr.TracearrView
import com.solvonix.nzb360.unraid.UnraidView
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.enumerations.SortBy
import com.solvonix.nzb360.dashboard2.data.getDefaultDashboardTabs
import kotlinx.coroutines.delay
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.upgradecenter.UpgradeCenter
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.feature_bounties.FeatureBountyHomeView
import com.solvonix.nzb360.helpers.ArrLibraryNavigation
import com.solvonix.nzb360.helpers.BaseViewModel.ParentEvent
import com.solvonix.nzb360.popularmusic.ChartCountry
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.solvonix.nzb360.dashboard.DashboardView

class Dashboard2ViewModel(internal val context: Application) :
    BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(context) {

    /**
     * Holds the pending delayed state change of debounceStateUpdate; each new call cancels it, so
     * only the latest change within the delay window is applied.
     */
    private var debounceJob: Job? = null
    /**
     * One job per service load. refreshServiceLibraries keeps them so it can skip a service whose
     * load is still active, and loadCalendar joins them before reading calendar items.
     */
    private var lidarrLoadingJob: Job? = null
    private var radarrLoadingJob: Job? = null
    private var readarrLoadingJob: Job? = null
    private var sonarrLoadingJob: Job? = null

    /**
     * Reassigned by loadDashboardConfig, which re-reads the current server's preferences. Every
     * tab save in this class writes to whichever instance is held at that moment.
     */
    private var sharedPreferences: SharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
    /**
     * requireNonNull throws NullPointerException at construction if the application's base context
     * is null, instead of handing null to the fetcher.
     */
    internal val dashboard2DataFetcher: Dashboard2DataFetcher = Dashboard2DataFetcher(Objects.requireNonNull(context.baseContext))
    /**
     * Matches second-precision timestamps that end in the letter Z. The quotes make that Z a
     * literal to be matched, so the formatter reads no zone from the text itself.
     */
    internal val sonarrEpisodeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    /**
     * A single Calendar in the default locale and zone, read once below for its zone and
     * daylight-saving offsets.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
    // Local UTC offset in minutes, with inverted sign
    internal val minutes: Int = -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000
    /**
     * A coroutine Mutex, which suspends a waiting coroutine rather than blocking its thread. This
     * class never locks it; internal visibility lets other code in the module share it.
     */
    internal val sonarrRecentlyDownloadedMutex: Mutex = Mutex()

    /**
     * Card ids that have an Unraid network fetch running. add returns false when the id is already
     * present, which is how loadUnraidNetwork skips a second fetch for the same card; this class
     * only adds entries. The synchronized wrapper guards the set's own methods against callers on
     * different threads.
     */
    val unraidNetworkInFlight: MutableSet<Pair<Int, Int>?> = Collections.synchronizedSet(mutableSetOf<Pair<Int, Int>?>())

    /**
     * AllCards reloads every card of the selected tab and restarts the service library loads.
     * ServiceLibraries reloads, across every tab, only the cards built on a library (see
     * refreshEverythingOnCurrentTab and reloadsWithLibrary).
     */
    enum class RefreshType {
        ServiceLibraries, AllCards
    }

    /**
     * Checks the Overseerr license before anything else. A locked service becomes a
     * ShowRequiresUpgrade event, which handleEvents answers by opening GoProView with the service
     * name. Otherwise the body function runs on the IO dispatcher and is handed this view model
     * together with the request id and the card.
     */
    private fun acceptOrRejectOverseerrRequest(card : DashboardCard, requestId : Int,  accept : Boolean){
        val serviceHelper = NZB360LicenseHelper
        val serviceType = NZB360LicenseHelper.Service.Overseerr
        if(serviceHelper.isLocked(serviceType))
            // setEvent returns Unit, so returning its result simply ends this Unit function early
            // after the upgrade event is queued.
            return setEvent(Contract.Event.ShowRequiresUpgrade(serviceType))
        viewModelScope.launch(Dispatchers.IO) {
            acceptOrRejectOverseerrRequestBody(
                accept,
                this@Dashboard2ViewModel,
                requestId,
                card
            )
        }
        // Logged right after the launch, before the request finishes, so the event records the tap
        // rather than the outcome. Accept gives DB2_AcceptedOverseerrRequest and reject gives
        // DB2_RejectedOverseerrRequest.
        AnalyticsManager.getInstance().logEvent("DB2_" + (if (accept) "Accepted" else "Rejected") + "OverseerrRequest")
    }

    /**
     * Appends a card to the selected tab. The card's id is (selected tab, card count before
     * adding), which equals its new position: a third card added to tab 1 gets (1, 2). State is
     * set before the reloads below because they read the tab list from the view state, and the
     * tabs are saved last.
     */
    private fun addCard(item: CardItem) {
        val list = viewState.value.tabs.toMutableList()
        val selectedTab = list[viewState.value.selectedTab]
        val newCardList = selectedTab.cards.toMutableList()
        val card = item.ToDashboardCard()
        card.id = Pair(viewState.value.selectedTab, newCardList.size)
        newCardList.add(card)
        list[viewState.value.selectedTab] = selectedTab.copy(cards = newCardList)
        setState { copy(tabs = list) }
        // Reassigns every id on the selected tab and loads each card. The refresh that follows
        // restarts the library loads and loads the tab's cards once more.
        updateCardsBasedOnSelectedTab()
        refreshEverythingOnCurrentTab(RefreshType.AllCards)
        determineIfWatchingNowSyncedBackgroundShouldShow()
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
        AnalyticsManager.getInstance().logEvent("DB2_Added:" + item.title)
    }

    /**
     * Appends the tab, selects it (index size - 1) and saves the list. It then loads the new tab's
     * cards through updateCardsBasedOnSelectedTab; no library refresh is started here.
     */
    private fun addTab(tab: DashboardTab) {
        val list = viewState.value.tabs.toMutableList()
        list.add(tab)
        setState { copy(tabs = list, selectedTab = list.size - 1) }
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
        updateCardsBasedOnSelectedTab()
        determineIfWatchingNowSyncedBackgroundShouldShow()
        AnalyticsManager.getInstance().logEvent("DB2_AddedTab")
    }

    /**
     * Gated on the Unraid license like the Overseerr action. The card's data gets
     * isSendingMutation before the IO work starts, so the flag is already set before any network
     * call begins.
     */
    private fun archiveAllUnraidNotifications(card: DashboardCard, notificationIds: List<String>) {
        val serviceHelper = NZB360LicenseHelper
        val serviceType = NZB360LicenseHelper.Service.Unraid
        if(serviceHelper.isLocked(serviceType))
            return setEvent(Contract.Event.ShowRequiresUpgrade(serviceType))
        // updateCardState casts without a runtime type check, so this card's data must already be
        // UnraidNotifications.
        updateCardState(card) { data: DashboardCardData.UnraidNotifications -> data.copy(isSendingMutation = true) }
        viewModelScope.launch(Dispatchers.IO) {
            archiveAllUnraidNotificationsBody(this@Dashboard2ViewModel, notificationIds, card)
        }
        AnalyticsManager.getInstance().logEvent("DB2_ArchivedAllUnraidNotifications")
    }

    /**
     * Same flow as archiving all, for a single notification id.
     */
    private fun archiveUnraidNotification(card: DashboardCard, notificationId: String) {
        val serviceHelper = NZB360LicenseHelper
        val serviceType = NZB360LicenseHelper.Service.Unraid
        if(serviceHelper.isLocked(serviceType))
            return setEvent(Contract.Event.ShowRequiresUpgrade(serviceType))
        updateCardState(card) { data: DashboardCardData.UnraidNotifications -> data.copy(isSendingMutation = true) }
        viewModelScope.launch(Dispatchers.IO) {
            archiveUnraidNotificationBody(this@Dashboard2ViewModel, notificationId, card)
        }
        AnalyticsManager.getInstance().logEvent("DB2_ArchivedUnraidNotification")
    }

    /**
     * At least one tab must remain, so with a single tab only a toast is sent. Otherwise the
     * selection stays on the same tab where possible. With tabs [A, B, C, D] and C selected (2),
     * deleting A gives [B, C, D] and selection 1, still C. Deleting D keeps selection 2. Deleting
     * the selected last tab moves the selection to the new last index.
     */
    private fun deleteTab(tabId: Int) {
        if(viewState.value.tabs.size == 1) {
            sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("You need to have at least one tab"))
        }
        else{
            val list = viewState.value.tabs.toMutableList()
            list.removeAt(tabId)
            if(viewState.value.selectedTab >= list.size)
                setState { copy(tabs = list, selectedTab = list.size - 1) }
            else if(tabId < viewState.value.selectedTab)
                setState { copy(tabs = list, selectedTab = selectedTab - 1) }
            else
                setState { copy(tabs = list) }
            DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
            updateCardsBasedOnSelectedTab()
            determineIfWatchingNowSyncedBackgroundShouldShow()
        }
        // Logged in both branches, including when the deletion was refused.
        AnalyticsManager.getInstance().logEvent("DB2_DeletedTab")
    }

    /**
     * An index past the last tab opens the multi-search sheet instead of selecting anything: with
     * 3 tabs, index 3 does this. Tapping the tab that is already selected sets tabHasUpdated in
     * edit mode and otherwise bumps selectedTabReselectedCount. Selecting a different tab resets
     * that count to 0 and loads its cards.
     */
    private fun handleTabSelection(tabIndex: Int) {
        if (tabIndex >= viewState.value.tabs.count()) {
            setState { copy(openMultiSearchSheet = true) }
        } else if (tabIndex == viewState.value.selectedTab) {
            if (viewState.value.isInEditMode) {
                setState { copy(tabHasUpdated = true) }
            } else {
                setState { copy(selectedTabReselectedCount = selectedTabReselectedCount + 1) }
            }
        } else {
            setState { copy(selectedTab = tabIndex, selectedTabReselectedCount = 0) }
            updateCardsBasedOnSelectedTab()
            val currentTab = viewState.value.tabs[viewState.value.selectedTab]
            // The full refresh, which also restarts the library loads, runs only for a tab whose
            // hasInitialLoaded flag is not yet set. The card loads from
            // updateCardsBasedOnSelectedTab run either way.
            if (!currentTab.hasInitialLoaded) {
                refreshEverythingOnCurrentTab(RefreshType.AllCards)
            }
        }
        determineIfWatchingNowSyncedBackgroundShouldShow()
    }

    /**
     * With useCache set and the Radarr library cached, only the in-library marks of the items
     * already on the card are recomputed, with no network call; libraryId is -1 for an item that
     * is not found. Each item scans the whole library, so the cost grows with item count times
     * library size. Otherwise the card goes to loading and the discovery job runs on IO.
     */
    private fun loadCustomTMDBMovieDiscovery(card: DashboardCard, useCache: Boolean = false) {
        if (useCache && dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
            // Mark which cached items are already in the Radarr library
            updateCardState<DashboardCardData.BaseTMDBCard>(card) { tmdbCard ->
                tmdbCard.copy(items = tmdbCard.items.map { item ->
                    val movie = dashboard2DataFetcher.radarrMovieLibrary.firstOrNull { it.tmdbId == item.id }
                    item.copy(isInLibrary = movie != null, libraryId = movie?.id ?: -1)
                })
            }
            return
        }
        // The card's data must be a BaseTMDBCard, since updateCardState does not check the type at
        // run time.
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { it.copy(isLoading = true, isRefreshing = false) }
        viewModelScope.launch(Dispatchers.IO) {
            loadCustomTMDBMovieDiscoveryJob(card , this@Dashboard2ViewModel)
        }
    }

    /**
     * Mirror of the movie discovery loader, matching items against the cached Sonarr series by
     * TMDB id.
     */
    private fun loadCustomTMDBTVShowDiscovery(card: DashboardCard, useCache: Boolean = false) {
        if (useCache && dashboard2DataFetcher.sonarrShowLibrary.isNotEmpty()) {
            // Mark which cached items are already in the Sonarr library
            updateCardState<DashboardCardData.BaseTMDBCard>(card) { tmdbCard ->
                tmdbCard.copy(items = tmdbCard.items.map { item ->
                    val series = dashboard2DataFetcher.sonarrShowLibrary.firstOrNull { it.tmdbId == item.id }
                    item.copy(isInLibrary = series != null, libraryId = series?.id ?: -1)
                })
            }
            return
        }
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { it.copy(isLoading = true, isRefreshing = false) }
        viewModelScope.launch(Dispatchers.IO) {
            loadCustomTMDBTVShowDiscoveryJob(card, this@Dashboard2ViewModel)
        }
    }

    /**
     * Builds the card synchronously from the cached Radarr library, with no network call of its
     * own. The look-ahead comes from the card's lookAheadDays config, or 28 days when unset; toInt
     * throws NumberFormatException for a value that is not a whole number. Both state updates are
     * queued to the main thread in call order, so the flag reset lands before the mapped items.
     */
    private fun loadRadarrComingSoon(card: DashboardCard, isMockMode: Boolean = false) {
        val moviesLookAhead = card.config?.customConfig?.get("lookAheadDays")?.toInt() ?: 28
        // With Radarr off, the card gets the flags (false, false, true) and nothing is computed.
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRadarrComingSoonLoading)
            return
        }
        updateCardState(card, ::clearRadarrComingSoonLoaded)
        if(isMockMode) return

        // refreshServiceLibraries calls this loader again once the Radarr library load completes,
        // so the card is rebuilt from the fresh library.
        val comingSoonItems = DashboardMoviesFragment.GetComingSoonMovies(dashboard2DataFetcher.radarrMovieLibrary, moviesLookAhead)
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { mapRadarrComingSoon(comingSoonItems, it) }
    }

    /**
     * Turns library movies into poster items. movie.id!! throws NullPointerException for a movie
     * without an id. Every "original" in the poster URL becomes "w500", and a URL containing the
     * text "null" becomes empty. A missing IMDb rating becomes 0.0. A null digitalRelease makes
     * Joda's DateTime use the current time, so such a movie gets the present moment as its time
     * value.
     */
    private fun mapRadarrComingSoon(source: List<Movie>, current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = source.map { movie ->
            // Request the w500 poster size instead of the original image
            val posterUrl = RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true)?.replace("original", "w500") ?: ""
            MediaPosterItem(
                movie.id!!,
                if (posterUrl.contains("null")) "" else posterUrl,
                movie.title,
                "",
                movie.ratings?.imdb?.value?.round(1) ?: 0.0,
                true,
                movie.id!!,
                Type.RadarrMovie,
                RadarrAPI.SoonDateString(movie) ?: "er",
                DateTime(movie.digitalRelease).millis,
                movie.tmdbId
            )
        }
        // Positional copy: the first two flags are cleared and every other field except items is
        // kept.
        return current.copy(false, false, items = items)
    }

    /**
     * Flag helpers passed by reference to updateCardState. Each returns the card's data with its
     * first two or three positional flags replaced and all other fields kept.
     */
    private fun clearRadarrComingSoonLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRadarrComingSoonLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    /**
     * isMockMode defaults to true, so a call without it only resets the flags. loadDataForCardType
     * and refreshServiceLibraries pass false, which starts the Radarr fetch on IO.
     */
    private fun loadRadarrRecentlyDownloaded(card: DashboardCard, isMockMode: Boolean = true) {
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRadarrRecentlyDownloadedLoading)
            return
        }

        updateCardState(card, ::clearRadarrRecentlyDownloadedLoaded)
        if(isMockMode) return

        viewModelScope.launch(Dispatchers.IO) {
            fetchRecentMoviesFromRadarr(card)
        }
    }

    private fun clearRadarrRecentlyDownloadedLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRadarrRecentlyDownloadedLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    private fun clearReadarrRecentlyDownloadedLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearReadarrRecentlyDownloadedLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false)
    }

    /**
     * Like the coming soon card, this is computed synchronously from the cached library, through
     * the fetcher's missing-movie filter.
     */
    private fun loadRadarrMissingMovies(card: DashboardCard, isMockMode: Boolean = false) {
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRadarrMissingMoviesLoading)
            return
        }

        updateCardState(card, ::clearRadarrMissingMoviesLoaded)
        if(isMockMode) return

        val missing = dashboard2DataFetcher.getMissingMoviesFromRadarr(dashboard2DataFetcher.radarrMovieLibrary)
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { mapRadarrMissingMovies(missing, it) }
    }

    /**
     * Same mapping as the coming soon card, except that the release text is always empty.
     */
    private fun mapRadarrMissingMovies(source: List<Movie>, current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = source.map { movie ->
            // Request the w500 poster size instead of the original image
            val posterUrl = RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true)?.replace("original", "w500") ?: ""
            MediaPosterItem(
                movie.id!!,
                if (posterUrl.contains("null")) "" else posterUrl,
                movie.title,
                "",
                movie.ratings?.imdb?.value?.round(1) ?: 0.0,
                true,
                movie.id!!,
                Type.RadarrMovie,
                "",
                DateTime(movie.digitalRelease).millis,
                movie.tmdbId
            )
        }
        return current.copy(false, false, items = items)
    }

    private fun clearRadarrMissingMoviesLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRadarrMissingMoviesLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    private fun updateServerIssuesCleared(current: DashboardCardData.ServerIssues): DashboardCardData.ServerIssues {
        return current.copy(false, true)
    }

    private fun updateServerIssuesLoaded(current: DashboardCardData.ServerIssues): DashboardCardData.ServerIssues {
        return current.copy(true)
    }

    /**
     * Same shape as the recently downloaded loader: isMockMode defaults to true, and only false
     * starts the recommendations fetch.
     */
    private fun loadRecommendedFromRadarr(card: DashboardCard, isMockMode: Boolean = true) {
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRecommendedFromRadarrLoading)
            return
        }

        updateCardState(card, ::clearRecommendedFromRadarrLoaded)
        if(isMockMode) return

        viewModelScope.launch(Dispatchers.IO) {
            fetchRadarrRecommendations(card)
        }
    }

    private fun clearRecommendedFromRadarrLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRecommendedFromRadarrLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    /**
     * loadDataForCardType and refreshServiceLibraries both pass false, so calls from them always
     * fetch again from TMDB on IO.
     */
    private fun loadRecentlyReleasedMoviesFromTMDB(card: DashboardCard, isMockMode: Boolean) {
        // With a Radarr library at hand, only refresh the in-library state of the current items
        if (isMockMode && dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
            updateCardState(card, ::mapRecentlyReleasedMoviesFromTmdb)
            return
        }

        updateCardState(card, ::clearRecentlyReleasedMoviesFromTmdbLoaded)

        viewModelScope.launch(Dispatchers.IO) {
            fetchRecentlyReleasedMoviesFromTmdb(card)
        }
    }

    /**
     * A movie without a TMDB id is matched as 0, and targetId is -1 for items not in the library.
     */
    private fun mapRecentlyReleasedMoviesFromTmdb(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = current.items.map { movie ->
            val libraryMatch = if (dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
                dashboard2DataFetcher.radarrMovieLibrary.find { (it.tmdbId ?: 0) == movie.id }
            } else null
            movie.copy(isInLibrary = libraryMatch != null, targetId = libraryMatch?.id ?: -1)
        }
        return current.copy(items = items)
    }

    private fun clearRecentlyReleasedMoviesFromTmdbLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false)
    }

    private fun clearPopularMoviesFromTmdbLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false)
    }

    private fun clearPopularShowsFromTmdbLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false)
    }

    /**
     * isMockMode defaults to true; only false fetches the upcoming episodes on IO.
     */
    private fun loadSonarrAiringNext(card: DashboardCard, isMockMode: Boolean = true) {
        if (GlobalSettings.NZBDRONE_ENABLED == false) {
            updateCardState(card, ::clearSonarrAiringNextLoaded)
            return
        }

        updateCardState(card, ::clearSonarrAiringNextLoading)
        if(isMockMode) return

        viewModelScope.launch(Dispatchers.IO) {
            fetchSonarrAiringNext(card)
        }
    }

    private fun clearSonarrAiringNextLoaded(current: DashboardCardData.SonarrEpisodeCard): DashboardCardData.SonarrEpisodeCard {
        return current.copy(false, false, true)
    }

    private fun clearSonarrAiringNextLoading(current: DashboardCardData.SonarrEpisodeCard): DashboardCardData.SonarrEpisodeCard {
        return current.copy(true, false, false)
    }

    private fun updatePopularPeopleLoaded(current: DashboardCardData.PersonCard): DashboardCardData.PersonCard {
        return current.copy(true, false)
    }

    private fun updatePopularMusicLoaded(current: DashboardCardData.PopularMusic): DashboardCardData.PopularMusic {
        return current.copy(true, false)
    }

    /**
     * The default value true for calculateVisibleCards returns right after the flags are set. Only
     * false launches the fetch, and the coroutine checks the same flag again before fetching.
     */
    private fun loadSonarrRecentlyDownloaded(card: DashboardCard, calculateVisibleCards: Boolean = true) {
        if (GlobalSettings.NZBDRONE_ENABLED == false) {
            updateCardState<DashboardCardData.SonarrEpisodeCard>(card) { it.copy(false, false, true) }
            return
        }

        updateCardState<DashboardCardData.SonarrEpisodeCard>(card) { it.copy(true, false, false) }
        if (calculateVisibleCards) return

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.loadSonarrRecentlyDownloadedCoroutine(calculateVisibleCards, card)
        }
    }
    /**
     * Started from loadDashboardConfig after the APIs are initialized; it does nothing unless
     * Tracearr is enabled.
     */
    private fun loadTracearrWatchedStatus(){
        if(!GlobalSettings.TRACEARR_ENABLED) return

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.loadTracearrWatchedStatusCoroutine()
        }
    }
    /**
     * checkForMoreThanOneMovie acts as a cache flag. When it is true and a Radarr library is
     * cached, only inLibrary and libraryId (-1 when absent) are recomputed for the current items.
     * The callers in this class pass false, so they always fetch again through the fetcher's
     * coroutine.
     */
    private fun loadUpcomingMoviesFromTMDB(card: DashboardCard, checkForMoreThanOneMovie: Boolean) {
        if (checkForMoreThanOneMovie && dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
            // Library already loaded: only refresh which movies are in Radarr
            updateCardState<DashboardCardData.BaseTMDBCard>(card) { it.copy(
                items = it.items.map { item ->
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

        updateCardState<DashboardCardData.BaseTMDBCard>(card) { it.copy(true, false) }

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.loadUpcomingMoviesFromTMDBCoroutine(card)
        }
    }

    /**
     * The tab's id is used as its list index, so it must equal the tab's current position; ids are
     * not rewritten here and the new order is not saved. Moving C (id 2) in [A, B, C] gives [A, C,
     * B], then handleTabSelection(1) runs. If 1 was already the selected index this counts as a
     * reselect; otherwise index 1 is selected and loaded.
     */
    private fun moveTabLeft(tab: DashboardTab) {
        if (tab.id == 0) return
        val mutableList = viewState.value.tabs.toMutableList()
        val index = tab.id
        mutableList.removeAt(index)
        mutableList.add(index - 1, tab)
        setState { copy(tabs = mutableList) }
        handleTabSelection(index - 1)
        AnalyticsManager.getInstance().logEvent("DB2_MovedTabLeft")
    }
    /**
     * Mirror of moveTabLeft; the last tab cannot move right.
     */
    private fun moveTabRight(tab: DashboardTab) {
        if (tab.id == viewState.value.tabs.size - 1) return
        val mutableList = viewState.value.tabs.toMutableList()
        val index = tab.id
        mutableList.removeAt(index)
        mutableList.add(index + 1, tab)
        setState { copy(tabs = mutableList) }
        handleTabSelection(index + 1)
        AnalyticsManager.getInstance().logEvent("DB2_MovedTabRight")
    }

    /**
     * Sonarr items open the season screen through navigateToSonarrEpisodeItem, using a stub
     * Episode that holds only the season, episode number and id. The other services open their
     * detail screens directly.
     */
    private fun navigateToCalendarItem(item: MediaCalendarItem) {
        when (item.mediaType) {
            MediaTypes.Sonarr -> {

                val series: Series? = item.helperObject as? Series

                // The description starts with "<season>x<episode> "
                val episode = Episode()
                // For the description "3x07 Pilot", split("x")[0] is "3" and the part after the x,
                // cut at the first space, is "07", giving season 3 and episode 7. A description
                // not of that form throws NumberFormatException or IndexOutOfBoundsException.
                episode.seasonNumber = item.description.split("x")[0].toInt()
                episode.episodeNumber = item.description.split("x")[1].split(" ")[0].toInt()
                episode.id = item.episodeId


                navigateToSonarrEpisodeItem(
                    SonarrEpisodeItem(
                    sonarrShowId = item.mediaId,
                    showTitle = "",
                    episodeTitle = "",
                    overview = "",
                    airDate = "",
                    status = "",
                    posters = "",
                    mainSeries = series,
                    episode = episode
                    ))
            }
            // The newer Radarr detail screen takes the id as an intent extra.
            MediaTypes.Radarr -> {
                val data = mapOf("movieId" to item.mediaId)
                sendParentEvent(
                    ParentEvent.StartActivity(
                    activityClass = Radarr2MovieDetailView::class.java,
                    extras = data
                ))
            }

            // The older Lidarr screen receives the id through ActivitiesBridge instead of an
            // extra, so setObject must happen before the activity is started.
            MediaTypes.Lidarr -> {
                if (GlobalSettings.LIDARR2_ENABLED) {
                    val data = mapOf("artistId" to item.mediaId)
                    sendParentEvent(ParentEvent.StartActivity(
                        activityClass = Lidarr2ArtistDetailView::class.java,
                        extras = data
                    ))
                } else {
                    ActivitiesBridge.setObject(item.mediaId)
                    sendParentEvent(ParentEvent.StartActivity(
                        activityClass = LidarrArtistDetailView::class.java
                    ))
                }
            }
            MediaTypes.Readarr -> {
                ActivitiesBridge.setObject(item.mediaId.toLong())
                sendParentEvent(ParentEvent.StartActivity(
                    activityClass = ReadarrBookDetailView::class.java,
                ))
            }
        }
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToCalendarItem")
    }

    private fun navigateToOverseerr(requestFilter: String) {
        sendParentEvent(
            ParentEvent.StartActivity(
                activityClass = OverseerrView::class.java,
                extras = mapOf(
                    "dashboardBack" to true,
                    "requestFilter" to requestFilter
                )
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToOverseerr")
    }

    private fun navigateToOverseerrRequest(requestId: Int) {
        sendParentEvent(
            ParentEvent.StartActivity(
                activityClass = OverseerrView::class.java,
                extras = mapOf(
                    "dashboardBack" to true,
                    "openRequestId" to requestId
                )
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToOverseerrRequest")
    }

    /**
     * As in the calendar's Readarr case, the book id goes through ActivitiesBridge as a Long and
     * is set before the activity is started.
     */
    private fun navigateToReadarrItem(bookId: Int) {
        ActivitiesBridge.setObject(bookId.toLong())
        sendParentEvent(
            event = ParentEvent.StartActivity(
                activityClass = ReadarrBookDetailView::class.java,
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToReadarrItem")
    }

    /**
     * Picks the screen for a service. Radarr, Sonarr and Lidarr go to their newer views when
     * RADARR2_ENABLED, SONARR2_ENABLED or LIDARR2_ENABLED is set, and to the older ones otherwise.
     * Every launch carries dashboardBack = true, and no analytics event is logged here.
     */
    private fun navigateToService(service: Contract.Service) {
        val intentClass = when(service){
            Contract.Service.Radarr -> if(GlobalSettings.RADARR2_ENABLED){
                Radarr2View::class.java
            } else RadarrView::class.java
            Contract.Service.Sonarr -> if(GlobalSettings.SONARR2_ENABLED){
                Sonarr2View::class.java
            } else NZBDroneView::class.java
            Contract.Service.Lidarr -> if(GlobalSettings.LIDARR2_ENABLED){
                Lidarr2View::class.java
            } else LidarrView::class.java
            Contract.Service.Readarr -> ReadarrView::class.java
            Contract.Service.Overseerr -> OverseerrView::class.java
            Contract.Service.Tautulli -> TautulliView::class.java
            Contract.Service.NZBget -> NZBgetFragmentView::class.java
            Contract.Service.SABnzbd -> SABnzbdFragmentView::class.java
            Contract.Service.Search -> SearchView::class.java
            Contract.Service.Torrents -> TorrentFragmentView::class.java
            Contract.Service.Unraid -> UnraidView::class.java
            Contract.Service.Tracearr -> TracearrView::class.java
        }
        sendParentEvent(
            ParentEvent.StartActivity(
                activityClass = intentClass,
                extras = mapOf("dashboardBack" to true)
            )
        )
    }

    /**
     * Opens the settings launcher with addService = true.
     */
    private fun navigateToServiceSettings(cardType: CardType) {
        sendParentEvent(ParentEvent.StartActivity(SettingsLauncherView::class.java, extras = mapOf("addService" to true)))
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToServiceSettings")
    }

    /**
     * seasonNumber!! throws NullPointerException when the item has no episode or the episode has
     * no season. The episode id is added as expandEpisodeId only when present, converted with
     * toInt.
     */
    private fun navigateToSonarrEpisodeItem(item: SonarrEpisodeItem) {
        sendParentEvent(
            ParentEvent.StartActivity(
                activityClass = Sonarr2SeasonDetailView::class.java,
                extras = mutableMapOf<String, Any>(
                    "seriesId" to item.sonarrShowId,
                    "seasonNumber" to item.episode?.seasonNumber!!,
                ).apply {
                    item.episode?.id?.let { episodeId ->
                        this["expandEpisodeId"] = episodeId.toInt()
                    }
                }
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrEpisodeItem")
    }

    private fun navigateToTautulliStream() {
        sendParentEvent(
            ParentEvent.StartActivity(
                activityClass = TautulliView::class.java,
                extras = mapOf("dashboardBack" to true)
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToTautulli")
    }

    /**
     * Falls back to 1900 for an empty string, the placeholder "--" or any text that is not a whole
     * number: "abc" gives 1900 and "123" gives 123.
     */
    internal fun parseYear(date: String): Int {
        return when {
            date.isEmpty() -> 1900
            date == "--" -> 1900
            else -> date.toIntOrNull() ?: 1900
        }
    }

    /**
     * Looks the genre up by its lowercased name in the movie or TV map, and an unknown name gives
     * id 0. The fullscreen TMDB card opens at once, titled with the capitalized query and holding
     * an empty loading card, before the search coroutine fills it. Search types other than movie
     * and TV open that card but start no search.
     */
    private fun performGenreSearch(searchType: SearchType, query: String, sortBy: SortBy) {
        val genreId = if (searchType == SearchType.MOVIE) {
            movieGenreMap[query.lowercase()] ?: 0
        } else {
            tvGenreMap[query.lowercase()] ?: 0
        }

        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    query.capitalizeWords(),
                    DashboardCardData.BaseTMDBCard(true, false, items = emptyList())
                )
            )
        }

        when (searchType) {
            SearchType.MOVIE -> viewModelScope.launch(Dispatchers.IO){ performGenreSearchMovies(genreId, sortBy, query) }
            SearchType.TVSHOW -> viewModelScope.launch(Dispatchers.IO){ performGenreSearchTvShows(genreId, sortBy, query)}
            else -> {}
        }

        AnalyticsManager.getInstance().logEvent(
            "DB2_Performed${if (searchType == SearchType.MOVIE) "Movie" else "TVShow"}GenreSearch"
        )
    }

    /**
     * The title is the keyword names, each passed through capitalizeWords and joined with ", "
     * (joinToString's default separator).
     */
    private fun performKeywordSearch(
        searchType: SearchType,
        keywords: List<BaseKeyword>,
        sortBy: SortBy
    ) {
        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    keywords.joinToString { it.name.capitalizeWords() },
                    DashboardCardData.BaseTMDBCard(true, false, items = emptyList())
                )
            )
        }

        when (searchType) {
            SearchType.MOVIE -> viewModelScope.launch(Dispatchers.IO) { performKeywordSearchMovies(keywords, sortBy) }
            SearchType.TVSHOW -> viewModelScope.launch(Dispatchers.IO) { performKeywordSearchTvShows(keywords, sortBy) }
            else -> {}
        }

        AnalyticsManager.getInstance().logEvent(
            "DB2_Performed${if (searchType == SearchType.MOVIE) "Movie" else "TV Show"}KeywordSearch"
        )
    }

    /**
     * Opens the fullscreen card titled "Custom Movie Search" in its loading form, then runs the
     * search on IO with the caller's parameters.
     */
    private fun performMovieCustomSearch(searchParams: Map<String, Any>) {
        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    "Custom Movie Search",
                    DashboardCardData.BaseTMDBCard(true, false, items = emptyList())
                )
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            performMovieCustomSearchCoroutine(searchParams)
        }

        AnalyticsManager.getInstance().logEvent("DB2_PerformedMovieCustomSearch")
    }

    /**
     * Sets isSearching before launching, so the flag is on before any result can arrive.
     */
    private fun performMultiSearch(query: String) {
        setState { copy(isSearching = true) }

        viewModelScope.launch(Dispatchers.IO) {
            performMultiSearchCoroutine(query)
        }

        AnalyticsManager.getInstance().logEvent("DB2_PerformedUniversalSearch")
    }

    private fun performTVShowCustomSearch(searchParams: Map<String, Any>) {
        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    "Custom TV Show Search",
                    DashboardCardData.BaseTMDBCard(true, false, items = emptyList())
                )
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            performTVShowCustomSearchCoroutine(searchParams)
        }

        AnalyticsManager.getInstance().logEvent("DB2_PerformedTVShowCustomSearch")
    }

    /**
     * Passes null to the inflator's save, puts the default tabs in state and leaves edit mode. It
     * then loads and fully refreshes the selected tab.
     */
    private fun resetDashboardConfigToDefault() {
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, null)
        setState {
            copy(tabs = getDefaultDashboardTabs(), inEditMode = false)
        }
        updateCardsBasedOnSelectedTab()
        refreshEverythingOnCurrentTab(RefreshType.AllCards)
    }

    /**
     * After saving, this restarts the library loads and reloads every card on the selected tab.
     */
    private fun saveDashboardConfig(list: List<DashboardTab>) {
        // Persists the tabs held in the view state
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, viewState.value.tabs)
        refreshEverythingOnCurrentTab(RefreshType.AllCards)
    }

    /**
     * Replaces the tab at index, throwing IndexOutOfBoundsException if the index is out of range,
     * and saves; no cards are reloaded.
     */
    private fun saveTabChanges(tab: DashboardTab, index: Int) {
        val list = viewState.value.tabs.toMutableList()
        list[index] = tab
        setState {
            copy(tabs = list)
        }
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
    }

    /**
     * The container id goes into pendingActionContainerIds before the call is made. After the
     * start or stop call returns, loadDockerContainers reloads the card. That loader and
     * updateCardState each switch to the main thread themselves, so they can be called from this
     * IO coroutine.
     */
    private fun toggleDockerContainer(card: DashboardCard, containerId: String, start: Boolean) {
        updateCardState<DashboardCardData.DockerContainers>(card) {
            it.copy(pendingActionContainerIds = it.pendingActionContainerIds + containerId)
        }

        viewModelScope.launch(Dispatchers.IO) {
            dashboard2DataFetcher.setDockerContainerState(containerId, start)
            loadDockerContainers(card)
        }

        AnalyticsManager.getInstance().logEvent(if(start) "DB2_StartedDockerContainer" else "DB2_StoppedDockerContainer")
    }

    /**
     * Same flow as toggling, using the fetcher's update for a single container.
     */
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

    /**
     * Sets isUpdatingAll instead of a per-container mark, then reloads the card once the fetcher's
     * update of all containers returns.
     */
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

    /**
     * Leaving edit mode also clears isEditingTab; entering it leaves that flag as it is.
     */
    private fun setEditMode(value: Boolean) {
        if(!value)
            setState {
                copy(inEditMode = value, isEditingTab = false)
            }
        else
            setState {
                copy(inEditMode = value)
            }
    }

    /**
     * A null url closes both the fullscreen image and the fullscreen card. Any other url opens the
     * image with the given tab index, which defaults to -1. The analytics event is logged for
     * closing as well as opening.
     */
    private fun setFullScreenContentData(url: String? = null, selectedTab: Int = -1) {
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

    /**
     * Only the last call within the delay takes effect: with delay 300, calls at 0 ms and 200 ms
     * leave just the second, applied at about 500 ms. The update runs on the main dispatcher.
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

    /**
     * The synced background stays on only when the first card of the selected tab is a Trakt
     * watching-now card. [TraktShowsWatchingNow, DiskSpace] turns it on, while [DiskSpace,
     * TraktMoviesWatchingNow] or an empty tab turns it off. selectedTab must be a valid tab index,
     * or the lookup throws IndexOutOfBoundsException.
     */
    fun determineIfWatchingNowSyncedBackgroundShouldShow() {
        if(viewState.value.tabs[viewState.value.selectedTab].cards.isEmpty()) {
            setState { copy(syncedBackgroundShouldTurnOff = true) }
            return
        }

        if(viewState.value.tabs[viewState.value.selectedTab].cards[0].type != CardType.TraktMoviesWatchingNow && viewState.value.tabs[viewState.value.selectedTab].cards[0].type != CardType.TraktShowsWatchingNow) {
            setState { copy(syncedBackgroundShouldTurnOff = true) }
            return
        }
        //The first card is a Trakt watching-now card, so the synced background shows
        setState { copy(syncedBackgroundShouldTurnOff = false) }
    }

    /**
     * Reducer helpers that build a new UI state from an old one. The first opens an empty loading
     * fullscreen card titled "Custom TV Show Search"; the second copies the view model's current
     * tabs into the given state.
     */
    private companion object {
        //Reducer States
        private fun performTVShowCustomSearchState(state: Contract.UIState): Contract.UIState {
            val customSearchCard = DashboardCardData.BaseTMDBCard(true, false, items = emptyList())
            return state.copy(fullscreenCardData = Pair("Custom TV Show Search", customSearchCard))
        }
        private fun updateCardsBasedOnSelectedTabState(vm: Dashboard2ViewModel, state: Contract.UIState) = state.copy(tabs = vm.viewState.value.tabs)
    }

    /**
     * The single entry point for UI actions. Most branches hand off to the private handlers above;
     * a few only set a state field or send a parent event directly.
     */
    override fun handleEvents(event: Contract.Event) {
        when (event) {
            Contract.Event.RefreshEverything -> {
                refreshEverythingOnCurrentTab(RefreshType.AllCards)
            }

            is Contract.Event.SelectTab -> {
                handleTabSelection(event.tab)
            }

            is Contract.Event.NavigateToTMDBItem -> {
                navigateToTMDBItem(event.traktWatchingNowItem, event.baseMovie, event.baseTVShow, event.serviceItemId)
            }

            Contract.Event.NavigateToFeatureBounties -> {
                navigateToFeatureBounties()
            }

            is Contract.Event.NavigateToOverseerr -> {
                navigateToOverseerr(event.filterString)
            }

            is Contract.Event.NavigateToOverseerrRequest -> {
                navigateToOverseerrRequest(event.requestId)
            }

            // Both pane requests are sent to the parent as plain string messages.
            Contract.Event.OpenStartPane -> {
                sendParentEvent(BaseViewModel.ParentEvent.StringMessageEvent("openStartPane"))
            }

            Contract.Event.OpenEndPane -> {
                sendParentEvent(BaseViewModel.ParentEvent.StringMessageEvent("openEndPane"))
            }

            Contract.Event.OpenSettings -> {
                sendParentEvent(ParentEvent.StartActivity(Dashboard2Settings::class.java))
            }

            is Contract.Event.EditCard -> {
                editCard(event.editOption, event.cardId)
            }

            is Contract.Event.SetEditMode -> {
                setEditMode(event.isEditMode)
            }

            Contract.Event.StopEditingTab -> {
                setState { copy(editingTab = null) }
            }

            is Contract.Event.SaveTabChanges -> {
                saveTabChanges(event.tab, event.tabIndex)
            }

            is Contract.Event.DeleteTab -> {
                deleteTab(event.tabIndex)
            }

            is Contract.Event.AddTab -> {
                addTab(event.tab)
            }

            Contract.Event.AddACard -> {
                setState { copy(showCardList = true) }
            }

            Contract.Event.StopAddingACard -> {
                setState { copy(showCardList = false) }
            }

            is Contract.Event.AddCard -> {
                addCard(event.card)
            }

            Contract.Event.StopEditingCard -> {
                setState { copy(editingCard = null) }
            }

            Contract.Event.ResetDashboardConfigToDefault -> {
                resetDashboardConfigToDefault()
            }

            Contract.Event.SaveDashboardConfig -> {
                saveDashboardConfig(viewState.value.tabs)
            }

            is Contract.Event.NavigateToServiceSettings -> {
                navigateToServiceSettings(event.cardType)
            }

            is Contract.Event.NavigateToRadarrItem -> {
                sendParentEvent(
                    BaseViewModel.ParentEvent.StartActivity(
                        Radarr2MovieDetailView::class.java,
                        mapOf("movieId" to event.radarrMovieId)
                    )
                )
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToRadarrItem")
            }

            is Contract.Event.NavigateToLidarrItem -> {
                if (GlobalSettings.LIDARR2_ENABLED) {
                    sendParentEvent(
                        BaseViewModel.ParentEvent.StartActivity(
                            Lidarr2ArtistDetailView::class.java,
                            mapOf("artistId" to event.lidarrArtistId)
                        )
                    )
                } else {
                    ActivitiesBridge.setObject(event.lidarrArtistId)
                    sendParentEvent(
                        BaseViewModel.ParentEvent.StartActivity(
                            LidarrArtistDetailView::class.java
                        )
                    )
                }
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToLidarrItem")
            }

            is Contract.Event.ShowPersonBottomSheet -> {
                sendParentEvent(BaseViewModel.ParentEvent.ObjectMessageEvent("showPersonDetails", event.person))
                AnalyticsManager.getInstance().logEvent("DB2_ShowedPersonBottomSheet")
            }

            is Contract.Event.SetActiveSearchMode -> {
                setState { copy(isInActiveSearchMode = event.isActive) }
            }
            is Contract.Event.OpenSearchWithQuery -> {
                // The deep-link query stays in state until the UI sends ConsumePendingSearchQuery,
                // which clears it, so the query is acted on once.
                setState {
                    copy(
                        pendingSearchQuery = Contract.PendingSearchQuery(event.query),
                    )
                }
                AnalyticsManager.getInstance().logEvent("DB2_DeeplinkSearch")
            }
            is Contract.Event.ConsumePendingSearchQuery -> {
                setState {
                    copy(
                        pendingSearchQuery = null,
                    )
                }
            }

            is Contract.Event.SetFullscreenContentData -> {
                // event.title is passed as the url argument: null closes the fullscreen content
                // and anything else opens it.
                setFullScreenContentData(event.title, event.cardIndex)
            }

            is Contract.Event.PerformMultiSearch -> {
                performMultiSearch(event.query)
            }

            is Contract.Event.PerformGenreSearch -> {
                performGenreSearch(event.searchType, event.genre, event.sortBy)
            }

            is Contract.Event.GetKeywords -> {
                // The keyword lookup runs straight on IO, with no loading state set first.
                viewModelScope.launch(Dispatchers.IO) { getKeywordsFromQuery(event.query) }
            }

            is Contract.Event.PerformKeywordSearch -> {
                performKeywordSearch(event.searchType, event.keywords, event.sortBy)
            }

            is Contract.Event.PerformMovieCustomSearch -> {
                performMovieCustomSearch(event.searchOptions)
            }

            is Contract.Event.PerformTVShowCustomSearch -> {
                performTVShowCustomSearch(event.searchOptions)
            }

            is Contract.Event.NavigateToSonarrEpisodeItem -> {
                navigateToSonarrEpisodeItem(event.sonarrEpisodeItem)
            }

            is Contract.Event.MoveTabLeft -> {
                moveTabLeft(event.tab)
            }

            is Contract.Event.MoveTabRight -> {
                moveTabRight(event.tab)
            }

            is Contract.Event.NavigateToSonarrSeriesItem -> {
                sendParentEvent(
                    BaseViewModel.ParentEvent.StartActivity(
                        Sonarr2SeriesDetailView::class.java,
                        mapOf("seriesId" to event.sonarrSeriesId)
                    )
                )
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrSeriesItem")
            }

            is Contract.Event.NavigateToSonarrSeasonEpisode -> {
                val intentMap = mutableMapOf<String, Any>(
                    "seriesId" to event.seriesId,
                    "seasonNumber" to event.seasonNumber
                )
                event.episodeId?.let { intentMap["expandEpisodeId"] = it.toInt() }
                sendParentEvent(
                    BaseViewModel.ParentEvent.StartActivity(
                        Sonarr2SeasonDetailView::class.java,
                        intentMap
                    )
                )
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrSeasonEpisode")
            }

            is Contract.Event.NavigateToCalendarItem -> {
                navigateToCalendarItem(event.calendarItem)
            }

            is Contract.Event.RefreshTautulliStreams -> {
                // With isRefresh false, the streams are fetched again without first switching the
                // card to its loading step.
                loadTautulliStreams(event.card, false)
            }

            is Contract.Event.RefreshTracearrStreams -> {
                loadTracearrStreams(event.card, false)
            }

            is Contract.Event.RefreshPopularMusic -> {
                loadPopularMusic(event.card)
            }

            is Contract.Event.RefreshUnraidNetwork -> {
                loadUnraidNetwork(event.card)
            }

            is Contract.Event.RefreshTraktWatchingNow -> {
                // Only the two watching-now card types reload, and the one-argument overloads run
                // the full fetch.
                when(event.card.type) {
                    CardType.TraktMoviesWatchingNow -> {
                        loadTraktWatchingNowMovieItems(event.card)
                    }
                    CardType.TraktShowsWatchingNow -> {
                        loadTraktWatchingNowShowItems(event.card)
                    }
                    else -> {}
                }
            }

            is Contract.Event.NavigateToReadarrItem -> {
                navigateToReadarrItem(event.readarrBookId)
            }

            is Contract.Event.NavigateToTautulliStream -> {
                navigateToTautulliStream()
            }

            is Contract.Event.AcceptOrRejectOveerserrRequest -> {
                acceptOrRejectOverseerrRequest(event.card, event.requestId, event.accept)
            }

            is Contract.Event.ToastMessage -> {
                toastMessage(event.message)
            }

            is Contract.Event.NavigateToService -> {
                navigateToService(event.service)
            }

            is Contract.Event.SetEitherPaneIsOpen -> {
                setState { copy(eitherPaneIsOpen = event.open) }
            }

            is Contract.Event.SetIsFetchingMultiSearch -> {
                setState { copy(isFetchingMultiSearch = event.fetching) }
            }

            is Contract.Event.ShowRequiresUpgrade -> {
                // The locked service's name is passed to GoProView as the service extra.
                sendParentEvent(BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to event.serviceUnlockRequired.name)))
            }

            is Contract.Event.NavigateToUnraid -> {
                navigateToUnraid(event.showNotifications)
            }

            is Contract.Event.ArchiveAllUnraidNotifications -> {
                archiveAllUnraidNotifications(event.card, event.ids)
            }

            is Contract.Event.ArchiveUnraidNotification -> {
                archiveUnraidNotification(event.card, event.id)
            }

            is Contract.Event.NavigateToTracearr -> {
                sendParentEvent(BaseViewModel.ParentEvent.StartActivity(
                    com.solvonix.nzb360.tracearr.TracearrView::class.java,
                    mapOf("dashboardBack" to true)
                ))
            }

            is Contract.Event.TerminateTracearrStream -> {
                terminateTracearrStream(event.streamId, event.reason)
            }

            is Contract.Event.NavigateToUpgradeCenter -> {
                sendParentEvent(BaseViewModel.ParentEvent.StartActivity(UpgradeCenter::class.java))
            }
            is Contract.Event.ToggleDockerContainer -> {
                toggleDockerContainer(event.card, event.containerId, event.start)
            }
            is Contract.Event.UpdateDockerContainer -> {
                updateDockerContainer(event.card, event.containerId)
            }
            is Contract.Event.UpdateAllDockerContainers -> {
                updateAllDockerContainers(event.card)
            }
        }
    }

    /**
     * cardId is (tab index, position in that tab). Moves and deletes copy the tab list and the
     * tab's card list and write back a copied tab. They then reassign ids, reload the selected
     * tab's cards, recheck the synced background and save. Moving (t, 2) up in [A, B, C] gives [A,
     * C, B], while moving the first card up or the last card down does nothing. Config only
     * records which card is being configured.
     */
    fun editCard(editOption: EditOption, cardId: Pair<Int, Int>) {
        when (editOption) {
            EditOption.MoveUp -> {
                if (cardId.second == 0) {
                    return
                }
                val localItems = ArrayList(viewState.value.tabs) // Create a copy of the list

                val tab = localItems[cardId.first]
                val localCards = ArrayList(tab.cards)
                val item = localCards[cardId.second] // Get the item to move

                localCards.removeAt(cardId.second) // Remove the item from the list
                localCards.add(cardId.second - 1, item) // Add the item to the new position

                localItems[cardId.first] = tab.copy(cards = localCards) // Update the item in the list

                setState { copy(tabs = localItems) } // Update the state

                updateCardsBasedOnSelectedTab()
                determineIfWatchingNowSyncedBackgroundShouldShow()
                DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, localItems)
            }
            EditOption.MoveDown -> {
                if (cardId.second != viewState.value.tabs[cardId.first].cards.size - 1) {
                    val localItems = ArrayList(viewState.value.tabs) // Create a copy of the list

                    val tab = localItems[cardId.first]
                    val localCards = ArrayList(tab.cards)
                    val item = localCards[cardId.second] // Get the item to move

                    localCards.removeAt(cardId.second) // Remove the item from the list
                    localCards.add(cardId.second + 1, item) // Add the item to the new position

                    localItems[cardId.first] = tab.copy(cards = localCards) // Update the item in the list

                    setState { copy(tabs = localItems) } // Update the state

                    updateCardsBasedOnSelectedTab()
                    determineIfWatchingNowSyncedBackgroundShouldShow()
                    DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, localItems)
                }
            }
            EditOption.Delete -> {
                val localItems = ArrayList(viewState.value.tabs) // Create a copy of the list

                val tab = localItems[cardId.first]
                val localCards = ArrayList(tab.cards)
                localCards.removeAt(cardId.second)

                localItems[cardId.first] = tab.copy(cards = localCards) // Update the item in the list

                setState { copy(tabs = localItems) } // Update the state
                updateCardsBasedOnSelectedTab()
                determineIfWatchingNowSyncedBackgroundShouldShow()
                DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, localItems)
            }

            EditOption.Config -> setState { copy(editingCard = cardId) }
        }
    }

    /**
     * Re-reads the preferences of the current server, so a server switch picks up that server's
     * dashboard; with nothing saved, the default tabs are used. The APIs are initialized before
     * any card loads, and then the selected tab's cards load. The full refresh with library loads
     * runs only when isRefresh is true.
     */
    fun loadDashboardConfig(isRefresh: Boolean){
        sharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
        val tabs: MutableList<DashboardTab> = DashboardCardInflator.LoadDashboardTabFromPreferences(sharedPreferences) ?: getDefaultDashboardTabs().toMutableList()

        setState { copy(tabs = tabs) }

                dashboard2DataFetcher.initializeAPIs()
                loadTracearrWatchedStatus()
                updateCardsBasedOnSelectedTab()
                determineIfWatchingNowSyncedBackgroundShouldShow()

                if (isRefresh) {
                    refreshEverythingOnCurrentTab(RefreshType.AllCards)
                }


    }

    /**
     * loadDataForCardType passes its isRefresh flag in as isBackground, so on a refresh this card
     * only gets the NewShowsLoaded step and no new fetch. Otherwise the Loading1 step is applied
     * and the fetch is launched on the main dispatcher; any move off the main thread is left to
     * the fetch function.
     */
    fun loadTrendingNewShowsFromTMDB(card: DashboardCard, isBackground: Boolean){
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

    /**
     * A background call skips the fetch only when the Radarr library is cached, and then applies
     * just the PopularMoviesLoaded step. With an empty library it falls through to a full load.
     */
    fun loadPopularMoviesFromTMDB(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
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

    /**
     * The Loading80 step is given to setState for the whole UI state rather than applied to a
     * single card through updateCardState.
     */
    fun loadActiveFeatureBounties(){
        setState(Contract.UIState.Loading80())
        viewModelScope.launch(Dispatchers.Main) {
            fetchActiveFeatureBounties()
        }
    }

    /**
     * Same cache rule as popular movies. A background call with a cached Radarr library applies
     * Loading29 only; otherwise Loading26 is applied and a fresh fetch starts.
     */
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

    /**
     * Fetches 30 items when either hide option is "true" in any letter case, as String.toBoolean
     * reads it, and 10 otherwise; a missing or different value counts as false. The cache rule
     * matches the other Radarr-based loaders.
     */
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
        val showCompletedEpisodes = card.config?.customConfig?.get("hideItemsInLibrary")?.toBoolean() ?: false
        val downloadedItemsOnly = card.config?.customConfig?.get("hideDownloadedItemsOnly")?.toBoolean() ?: false
        val max = if(showCompletedEpisodes || downloadedItemsOnly) 30 else 10
        viewModelScope.launch(Dispatchers.Main) {
            fetchTraktWatchingNowMovieItems(max, card)
        }
    }

    /**
     * Here only hideItemsInLibrary raises the count from 10 to 30.
     */
    fun loadTraktWatchingNowShowItems(card: DashboardCard, isBackground: Boolean){
        if(isBackground){
            updateCardState(card) { it -> Contract.UIState.Loading4(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading5(it) }
        val showCompletedEpisodes = card.config?.customConfig?.get("hideItemsInLibrary")?.toBoolean() ?: false

        val max = if(showCompletedEpisodes) 30 else 10
        viewModelScope.launch(Dispatchers.Main) {
            fetchTraktWatchingNowShowItems(max, card)
        }
    }

    /**
     * isRefresh switches the card to its Loading8 step before fetching. Without it, the fetch runs
     * with the current content left in place, which is how both the polling loop and the refresh
     * event call it.
     */
    fun loadTautulliStreams(card: DashboardCard, isRefresh: Boolean){
        if(GlobalSettings.TAUTULLI_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.Loading7(it) }
            return
        }
        if(isRefresh){
            updateCardState(card) { it -> Contract.UIState.Loading8(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchTautulliStreams(card)
        }
    }

    /**
     * Besides the service switch, a locked Tracearr license applies TracearrLocked and skips the
     * fetch, so each poll while locked only reapplies that step.
     */
    fun loadTracearrStreams(card: DashboardCard, isRefresh: Boolean){
        if(GlobalSettings.TRACEARR_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.Loading19(it) }
            return
        }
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

    /**
     * Same pattern as the stream loaders: a disabled service gets Refresh11 only, and isRefresh
     * adds Refresh12 before the fetch.
     */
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

    /**
     * The card counts as disabled only when both Radarr and Sonarr are off; either one being
     * enabled loads it.
     */
    fun loadDiskSpace(card: DashboardCard){
        if(GlobalSettings.RADARR_ENABLED == false && GlobalSettings.NZBDRONE_ENABLED == false) {
            updateCardState(card) { it -> Contract.UIState.DiskSpaceDisabled(it) }
            return
        }
        updateCardState(card) { it -> Contract.UIState.Loading0(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchDiskSpace(card)
        }
    }

    /**
     * The card counts as disabled only when all four of Radarr, Sonarr, Lidarr and Readarr are
     * off.
     */
    fun loadServerIssues(card: DashboardCard, isRefresh: Boolean){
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
    /**
     * The id is added before the fetch is launched. A second call for the same card while its id
     * is in the set returns at once without touching the card's state.
     */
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

    /**
     * The card's requestFilter config chooses which requests are fetched, or "pending" when unset.
     * It is read here on the calling thread, before the launch.
     */
    fun loadOverseerrRequests(card: DashboardCard){
        if(GlobalSettings.OVERSEERR_ENABLED == false){
            updateCardState(card) { it -> Contract.UIState.OverseerrDisabled(it) }
            return
        }
        val filterStatus = card.config?.customConfig?.get("requestFilter") ?: "pending"
        updateCardState(card) { it -> Contract.UIState.Loading27(it) }
        viewModelScope.launch(Dispatchers.Main) {
            fetchOverseerrRequests(card, filterStatus)
        }
    }

    /**
     * Not gated on any service setting. The country comes from the card's country config through
     * ChartCountry.fromConfig, which receives null when the value is unset; isRefresh shows the
     * Loading6 step first.
     */
    fun loadPopularMusic(card: DashboardCard, isRefresh: Boolean) {
        val countryCode = card.config?.customConfig?.get("country")
        val country = ChartCountry.fromConfig(countryCode)

        if (isRefresh) {
            updateCardState(card) { Contract.UIState.Loading6(it) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            fetchPopularMusic(country, card)
        }
    }

    /**
     * Dispatches one card to its loader. isRefresh is forwarded to loaders whose second parameter
     * is named isBackground, while the library, TMDB and download cards always get false; types
     * not listed load nothing. Polling is toggled after every call, so each load of a Tautulli or
     * Tracearr card restarts or stops its loop. The loop itself calls the stream loader directly,
     * so it does not re-enter this toggle.
     */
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
            // The library, TMDB and download cards (their loaders fetch for real: no mock mode)
            CardType.RadarrComingSoon -> loadRadarrComingSoon(card, false)
            CardType.RadarrRecentlyDownloaded -> loadRadarrRecentlyDownloaded(card, false)
            CardType.RadarrMissingMovies -> loadRadarrMissingMovies(card, false)
            CardType.RecommendedFromRadarr -> loadRecommendedFromRadarr(card, false)
            CardType.RecentlyReleasedMoviesFromTMDB -> loadRecentlyReleasedMoviesFromTMDB(card, false)
            CardType.UpcomingMoviesFromTMDB -> loadUpcomingMoviesFromTMDB(card, false)
            CardType.CustomTMDBMovieDiscovery -> loadCustomTMDBMovieDiscovery(card, false)
            CardType.CustomTMDBTVShowDiscovery -> loadCustomTMDBTVShowDiscovery(card, false)
            CardType.SonarrRecentlyDownloaded -> loadSonarrRecentlyDownloaded(card, false)
            CardType.SonarrAiringNext -> loadSonarrAiringNext(card, false)
            CardType.DownloadHistory -> loadDownloadHistoryCard(card)
            CardType.AllRecentlyDownloaded -> loadAllRecentlyDownloadedCard(card)
            CardType.Calendar -> loadCalendar(card)
            else -> {}
        }
        togglePollingForCardByType(card, type)
    }

    /**
     * A null selectedTabIndex ends the call at once. Any index not above the tab count takes the
     * next branch, negative ones included: with 3 tabs, -2 through 3 all refresh the selected tab
     * and return.
     */
    fun loadData(data: RefreshType? = null) {
        var tabIndex = state.value.selectedTabIndex ?: return
        if(tabIndex <= (state.value.tabs?.size ?: 0)){
            refreshEverythingOnCurrentTab(RefreshType.AllCards)
            return
        }
        if(tabIndex == -2) return
        if(data == RefreshType.ServiceLibraries && tabIndex != 0){
            tabIndex = 0
        }

        val tab = (state.value.tabs ?: mutableListOf())[tabIndex]

        // After the card loop, each library is fetched at most once however many cards on the tab
        // need it. ServiceLibraries skips the card loads and only collects these flags.
        var fetchRadarrLib = false
        var fetchSonarrLib = false
        var fetchLidarrLib = false
        var fetchReadarrLib = false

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

        // Finally every card on every tab gets the Refresh step.
        refreshAll()
    }
    fun reloadServers(data: RefreshType? = null){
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
     * Each call builds a scope on Dispatchers.Default under viewModelScope and replaces any earlier
     * polling job for the same service. The running job
     * is kept on the data fetcher, so a later call with shouldPoll false can cancel it and clear
     * the reference.
     */
    private fun togglePollingForCardByType(card: DashboardCard, type: CardType){
        val shouldPoll = card.shouldPoll
        // Built from viewModelScope's context, so it carries the view model's Job. Each polling
        // loop is therefore a child of viewModelScope and stops when the view model is cleared.
        val lifecycleScope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.Default)

        when(type) {
            CardType.TautulliStreams -> {
                if(shouldPoll) {
                    // There is one job slot per service, not per card. With two Tautulli cards,
                    // loading the second cancels the first card's loop, so only the card loaded
                    // last keeps polling.
                    dashboard2DataFetcher.fetchTautulliJobs?.cancel()
                    dashboard2DataFetcher.fetchTautulliJobs = lifecycleScope.launch {
                        while (true) {
                            // loadTautulliStreams only launches the fetch and returns, so the 12
                            // seconds count from the start of each fetch, not from its end.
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
                    dashboard2DataFetcher.fetchTracearrJobs?.cancel()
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

    /**
     * An index of -2 with no tabs emits the Pro toast and the wave animation, and nothing loads.
     * -1 stands for the first tab, and null ends the call.
     */
    fun updateCardsBasedOnSelectedTab(){
        val index = state.value.selectedTabIndex
        if(index == -2){
            if(state.value.tabs.isNullOrEmpty()){
                emitEffect(Contract.Effect.ShowToast("You must be using nZB360 Pro to use Dashboard 2.0. This helps pay for a lot of work."))
                emitEffect(Contract.Effect.LaunchWaveAnimation)
                return
            }
        }
        val tabIndex = if(index == -1) 0 else (index ?: return)
            val tabs = state.value.tabs ?: mutableListOf()
            val tab = tabs[tabIndex]
            // The cards get their (tab, position) ids first, as the first commit's other version of
            // this function gave them: updateCardState drops the loads' results for a card whose id
            // is still null, and the screen sets the ids only when it composes (after onCreate's loads).
            tab.cards.forEachIndexed { position, card -> card.id = Pair(tabIndex, position) }

            // Each card loads with isRefresh true, which the loaders with an isBackground
            // parameter read as background use. Popular movies with a cached Radarr library, for
            // example, then only get the PopularMoviesLoaded step.
            for (card: DashboardCard in tab.cards) {
                loadDataForCardType(card, true)
            }
    }

    /**
     * Decides between movie and show from what is given: a BaseMovie wins, then a BaseTvShow, then
     * the Trakt item's type. A title that ArrLibraryNavigation finds in Radarr or Sonarr opens its
     * library detail screen. Otherwise the Trakt detail screen opens with the object passed
     * through ActivitiesBridge. existingRadarrId also serves as the library id for shows, and the
     * exists flag is id >= 0: -1 gives false and 0 gives true.
     */
    fun navigateToTMDBItem(
        traktItem: TraktWatchingNowItem? = null,
        baseMovie: BaseMovie? = null,
        baseShow: BaseTvShow? = null,
        existingRadarrId: Int,
    ) {
        // With both baseMovie and baseShow set, isMovie is true and isShow is false; with only a
        // Trakt item of type TVShow, isShow is true.
        val isMovie = baseMovie != null || (baseShow == null && traktItem?.type == Type.Movie)
        val isShow = baseMovie == null && (baseShow != null || traktItem?.type == Type.TVShow)
        if (isMovie) {
            val id = ArrLibraryNavigation.radarrMovieId(context, baseMovie?.id ?: traktItem?.traktMovie?.ids?.tmdb, existingRadarrId)
            if (id != null) {
                sendParentEvent(ParentEvent.StartActivity(Radarr2MovieDetailView::class.java, mapOf("movieId" to id)))
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToRadarrItem")
                return
            }
        } else if (isShow) {
            val id = ArrLibraryNavigation.sonarrSeriesId(context, baseShow?.id ?: traktItem?.traktShow?.ids?.tmdb, existingRadarrId)
            if (id != null) {
                sendParentEvent(ParentEvent.StartActivity(Sonarr2SeriesDetailView::class.java, mapOf("seriesId" to id)))
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrItem")
                return
            }
        }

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
                // A Trakt show item opens its detail screen with no Sonarr extras.
                sendParentEvent( ParentEvent.StartActivity(TraktShowDetailView::class.java))
            }
        }
    }

    fun navigateToFeatureBounties() {
        sendParentEvent(ParentEvent.StartActivity(FeatureBountyHomeView::class.java))
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToFeatureBounties")
    }

    override fun setInitialState() = Contract.UIState()

    /**
     * Each enabled service is handled on its own. A load that is still active is left alone;
     * otherwise the loading flag is set and the library is fetched on IO. A new main-thread
     * coroutine then clears the flag and reloads the cards of whichever tab is selected at that
     * moment. That inner launch is on viewModelScope, not a child of the load job, so the job ends
     * when the fetch ends and loadCalendar's join does not wait for the card reloads.
     */
    fun refreshServiceLibraries() {
        if(GlobalSettings.RADARR_ENABLED) run radarr@{
            // This return leaves only the Radarr block. While a Radarr load is active, the Sonarr,
            // Lidarr and Readarr blocks below still run.
            if(radarrLoadingJob?.isActive == true){return@radarr}

            setState { this.copy(loadingRadarr = true) }
            radarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
                dashboard2DataFetcher.loadRadarrLibrary()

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

                    // TMDB-backed movie cards reload only when a TMDB API key is set. The Trakt
                    // ones reload only when Trakt is enabled, through the one-argument overloads
                    // that fetch in full.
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

        if(GlobalSettings.NZBDRONE_ENABLED) run sonarr@{
            // This return leaves only the Sonarr block; the Lidarr and Readarr blocks still run.
            if(sonarrLoadingJob?.isActive == true){return@sonarr}

            setState { this.copy(loadingSonarr = true) }
            sonarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
                // Sonarr's job also fetches its calendar, which the Calendar card reads after
                // joining this job.
                dashboard2DataFetcher.loadSonarrLibrary()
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
        if(GlobalSettings.LIDARR_ENABLED) run lidarr@{
            // This return leaves only the Lidarr block; the Readarr block still runs.
            if(lidarrLoadingJob?.isActive == true){return@lidarr}

            setState { this.copy(loadingLidarr = true) }
            lidarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
                // Lidarr and Readarr fetch only their calendars here, not a library.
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
            // An unlabeled return leaves the whole function, which skips nothing here because this
            // is the last block.
            if(readarrLoadingJob?.isActive == true){return}

            setState { this.copy(loadingReadarr = true) }
            readarrLoadingJob = viewModelScope.launch(Dispatchers.IO) {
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
        sendParentEvent(BaseViewModel.ParentEvent.StartActivity(UnraidView::class.java, extras = bundle))
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToUnraid")
    }

    /**
     * Reloads the selected tab: every card for AllCards, the service libraries the tab's cards
     * need for ServiceLibraries (data names the service whose library changed).
     */
    fun refreshEverythingOnCurrentTab(type: RefreshType, data: DashboardView.ServiceData? = null) {
        // AllCards restarts the service library loads (they come back here as ServiceLibraries when
        // they finish) and reloads every card of the selected tab; ServiceLibraries reloads, on
        // every tab, the cards built on that service's library (reloadsWithLibrary). loadData's
        // guard sends its calls here, so this must not call loadData back.
        if (type == RefreshType.AllCards) refreshServiceLibraries()
        // ServiceLibraries loads with isRefresh true on every tab. AllCards loads only the
        // selected tab, with isRefresh false, and does nothing if the selected index is out of
        // range. With data null, a ServiceLibraries refresh reloads only the
        // all-recently-downloaded and calendar cards.
        val tabs = viewState.value.tabs
        if (type == RefreshType.ServiceLibraries) {
            tabs.forEach { tab -> tab.cards.filter { reloadsWithLibrary(it.type, data) }.forEach { loadDataForCardType(it, true) } }
        } else if (viewState.value.selectedTab in tabs.indices) {
            tabs[viewState.value.selectedTab].cards.forEach { loadDataForCardType(it, false) }
        }
    }

    /**
     * The cards a ServiceLibraries refresh reloads (the first commit's list): those built on the
     * library of the service that changed, and the all-recently-downloaded and calendar cards.
     */
    private fun reloadsWithLibrary(type: CardType, service: DashboardView.ServiceData?): Boolean = when (type) {
        // RadarrComingSoon with service Sonarr gives false and SonarrAiringNext with Sonarr gives
        // true. Calendar gives true for any service, null included.
        CardType.RadarrRecentlyDownloaded, CardType.RadarrComingSoon, CardType.RadarrMissingMovies,
        CardType.TraktMoviesWatchingNow, CardType.AnticipatedTraktMovies, CardType.PopularMoviesFromTMDB,
        CardType.RecentlyReleasedMoviesFromTMDB, CardType.CustomTMDBMovieDiscovery, CardType.RecommendedFromRadarr,
        CardType.UpcomingMoviesFromTMDB -> service == DashboardView.ServiceData.Radarr
        CardType.TraktShowsWatchingNow, CardType.AnticipatedTraktShows, CardType.TrendingNewShowsFromTMDB,
        CardType.PopularShowsFromTMDB, CardType.CustomTMDBTVShowDiscovery, CardType.SonarrRecentlyDownloaded,
        CardType.SonarrAiringNext -> service == DashboardView.ServiceData.Sonarr
        CardType.AllRecentlyDownloaded, CardType.Calendar -> true
        else -> false
    }

    /**
     * Ends a stream on the Tracearr server (the user's reason goes with it; the result is shown as
     * a toast), then reloads the Tracearr card so the ended stream leaves it.
     */
    fun terminateTracearrStream(streamId: String, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Constructs the terminate step and calls it through its invoke operator. If that call
            // throws, the coroutine ends and the cards are not reloaded.
            TerminateTracearrStream(streamId, reason, this@Dashboard2ViewModel)()
            // Every Tracearr card on every tab reloads with isRefresh true, so each one shows its
            // loading step before the fresh stream list arrives.
            withContext(Dispatchers.Main) {
                viewState.value.tabs.flatMap { it.cards }
                    .filter { it.type == CardType.TracearrStreams }
                    .forEach { loadTracearrStreams(it, true) }
            }
        }
    }

    /**
     * The download history card: the download clients' statistics over the card's time range
     * ("1 week", "2 weeks", "1 month"; 2 weeks when unset), counted in weeks. With no download
     * client enabled the card asks for one instead.
     */
    private fun loadDownloadHistoryCard(card: DashboardCard) {
        // Either SABnzbd or the torrent client being enabled is enough for the card to load.
        if (GlobalSettings.SABNZBD_ENABLED != true && GlobalSettings.TORRENT_ENABLED != true) {
            updateCardState(card) { it.asServiceDisabled() }
            return
        }
        updateCardState(card) { it.asLoading() }
        // Maps the timeRange config to weeks: "1 week" gives 1, "1 month" gives 4, and an unset or
        // any other value gives 2.
        val weeks = when (card.config?.customConfig?.get("timeRange")) {
            "1 week" -> 1
            "1 month" -> 4
            else -> 2
        }
        viewModelScope.launch(Dispatchers.IO) { LoadDownloadHistoryWork(this@Dashboard2ViewModel, weeks, card).load() }
    }

    /**
     * The all-recently-downloaded card: each service that is enabled and not switched off in the
     * card's config ("radarr", "sonarr", "lidarr", "readarr"; on when unset) is fetched; the others
     * count as loaded from the start. With none left the card asks for a service.
     */
    private fun loadAllRecentlyDownloadedCard(card: DashboardCard) {
        val config = card.config?.customConfig
        // A service counts only when it is enabled and its config key is either absent or reads
        // "true" in any letter case. With Radarr enabled and radarr set to "false", Radarr is
        // skipped and its radarrLoaded flag starts true.
        fun used(enabled: Boolean?, key: String) = enabled == true && (config?.get(key)?.toBoolean() ?: true)
        val radarr = used(GlobalSettings.RADARR_ENABLED, "radarr")
        val sonarr = used(GlobalSettings.NZBDRONE_ENABLED, "sonarr")
        val lidarr = used(GlobalSettings.LIDARR_ENABLED, "lidarr")
        val readarr = used(GlobalSettings.READARR_ENABLED, "readarr")
        if (!radarr && !sonarr && !lidarr && !readarr) {
            updateCardState(card) { it.asServiceDisabled() }
            return
        }
        updateCardState<DashboardCardData.AllRecentlyDownloadedCard>(card) {
            it.copy(
                isLoading = true, isError = false, needsServiceEnabled = false,
                radarrLoaded = !radarr, sonarrLoaded = !sonarr, lidarrLoaded = !lidarr, readarrLoaded = !readarr,
            )
        }
        viewModelScope.launch(Dispatchers.IO) { loadAllRecentlyDownloaded3(radarr, card, sonarr, lidarr, readarr) }
    }

    /**
     * The Calendar card: the enabled services' calendar items (Sonarr's episodes, Radarr's
     * releases, Lidarr's albums, Readarr's books) by day, once the library loads that fetch them
     * (refreshServiceLibraries) have ended.
     */
    private fun loadCalendar(card: DashboardCard) {
        // Not gated on any setting. The coroutine runs on viewModelScope's main dispatcher and
        // suspends until every library job started so far has ended; null or finished jobs cause
        // no wait. The fetcher's map is copied into a new HashMap, so later changes to that map do
        // not reach the card's data, though the item lists inside are still shared.
        updateCardState<DashboardCardData.Calendar>(card) { it.copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            // The job list is read once, when the coroutine starts. In an AllCards refresh,
            // refreshServiceLibraries runs before the cards load, so the jobs it starts are the
            // ones joined here.
            listOfNotNull(radarrLoadingJob, sonarrLoadingJob, lidarrLoadingJob, readarrLoadingJob).forEach { it.join() }
            val items = HashMap<LocalDate?, List<MediaItem>>(dashboard2DataFetcher.calendar_items_hashmap)
            updateCardState<DashboardCardData.Calendar>(card) { it.copy(isLoading = false, items = items) }
        }
    }

    /** The Popular Music card's refresh (its RefreshPopularMusic event): reloads it, showing the loading state. */
    fun loadPopularMusic(card: DashboardCard) = loadPopularMusic(card, true)

    /** Reloads a Trakt watching-now card in full (after its library changed, so the in-library marks are new). */
    fun loadTraktWatchingNowMovieItems(card: DashboardCard) = loadTraktWatchingNowMovieItems(card, false)

    /**
     * Show counterpart of the movie overload above.
     */
    fun loadTraktWatchingNowShowItems(card: DashboardCard) = loadTraktWatchingNowShowItems(card, false)

    /*
     * The data fetcher's background steps the loaders above start (dashboard2DataFetcher.xCoroutine):
     * they run the loader pieces, which need this view model as well.
     */
    internal suspend fun Dashboard2DataFetcher.loadSonarrRecentlyDownloadedCoroutine(calculateVisibleCards: Boolean, card: DashboardCard) {
        // Being declared inside the class, this extension is called on the fetcher yet reaches the
        // view model through this@Dashboard2ViewModel. loadSonarrRecentlyDownloaded only launches
        // it with false, so the check passes there.
        if (!calculateVisibleCards) this@Dashboard2ViewModel.fetchSonarrRecentlyDownloaded(card)
    }

    /**
     * The import alias loadTracearrWatchedStatusBody makes this call reach the top-level function
     * rather than this class's private loadTracearrWatchedStatus of the same name.
     */
    internal suspend fun Dashboard2DataFetcher.loadTracearrWatchedStatusCoroutine() = loadTracearrWatchedStatusBody()

    internal suspend fun Dashboard2DataFetcher.loadUpcomingMoviesFromTMDBCoroutine(card: DashboardCard) =
        this@Dashboard2ViewModel.fetchUpcomingMoviesFromTMDB(card)

    /**
     * updateCardState for the named card-state steps (Contract.UIState.LoadingN ..), which take any
     * card's data and return the same kind: the card's data is whatever its type holds.
     */
    @JvmName("updateAnyCardState")
    fun updateCardState(card: DashboardCard, transform: (DashboardCardData) -> DashboardCardData?) =
        updateCardState<DashboardCardData>(card, transform)

    /**
     * Does nothing for a card whose id is still null. The work is queued on the main dispatcher,
     * where the card is looked up by id across all tabs at that moment, so the transform sees the
     * latest data. A card no longer present, or a transform returning null, leaves state
     * unchanged. Because T is not reified, the cast only checks against DashboardCardData, so the
     * caller must pass a card whose data is the type its lambda expects; otherwise the lambda
     * fails with ClassCastException when called.
     */
    fun <T : DashboardCardData> updateCardState(
        card: DashboardCard,
        transform: (T) -> T?
    ) {
        if (card.id == null) return
        viewModelScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            val data = viewState.value.tabs.flatMap { it.cards }.firstOrNull { it.id == card.id }?.cardData as? T ?: return@launch
            val updated = transform(data) ?: return@launch
            // Every card sharing the id, on any tab, gets a copy carrying the new data. Other
            // cards and unaffected tabs are kept as the same objects, so only the changed tabs
            // become new instances.
            setState {
                val now = System.currentTimeMillis()
                val updatedTabs = this.tabs.map { currentTab ->
                    if (currentTab.cards.any { it.id == card.id }) {
                        val updatedCards = currentTab.cards.map { existing ->
                            if (existing.id == card.id) {
                                // The card is copied before cardData is set, so the card object
                                // held by the previous state is left unchanged.
                                existing.copy().apply { cardData = updated }
                            } else {
                                existing
                            }
                        }.toMutableList<DashboardCard>()
                        currentTab.copy(cards = updatedCards)
                    } else {
                        currentTab
                    }
                }.toMutableList()
                this.copy(tabs = updatedTabs)
            }
        }
    }
}
