/*
 * Runs the Sonarr library screen. handleEvents sends each UI event either to a direct UIState
 * change or to an IO coroutine that calls Sonarr2API. That coroutine writes the outcome back
 * through setStateOnMain and emits one-shot effects for messages. Series and custom filters are
 * mirrored as JSON into the current server's SharedPreferences, so initialLoad can show the last
 * known library before refreshAll replaces it. Library tabs are saved through libraryTabStore
 * after each change. Whenever a tab becomes active, its saved sort, filters and missing scope are
 * copied into the live state. Long actions set a busy flag first and return early while it is set,
 * so repeated taps don't start a second request.
 */
package com.solvonix.nzb360.sonarr2

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTabJump
import com.solvonix.nzb360.commoncomposeviews.arr.reorderedBy
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.CacheEntry
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.SonarrBulkEditBody
import com.solvonix.nzb360.sonarr2.api.SonarrCustomFilter
import com.solvonix.nzb360.tracearr.TracearrModuleGate
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker

/**
 * The Application is kept so preferences and the library-mapping cache can be reached. The three
 * type arguments tie this class to the contract's Event, UIState and Effect types.
 */
class Sonarr2ViewModel(context: Application) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(
    context
) {

    /**
     * On success the new tag is added to the tags map under its server-assigned id, so it can be
     * offered right away without a reload. On failure tags stay unchanged and only a message is
     * shown.
     */
    private fun createTag(label: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Sonarr2API.createTag(label)) {
                is Result.Success -> setStateOnMain {
                    copy(tags = tags + (result.data.id to result.data))
                }
                is Result.Error -> setEffect { Contract.Effect.ShowMessage("Couldn't create tag") }
            }
        }
    }

    private fun deleteView(view: CustomView) {
        viewModelScope.launch(Dispatchers.IO) {
            // The server delete comes first, and only a successful delete touches the local views,
            // cache and tabs. An error leaves everything as it was and shows nothing.
            when (Sonarr2API.deleteCustomFilter(view.filter.id)) {
                is Result.Success -> {
                    // The filter list is read again so other server-side changes show up too, and
                    // only filters whose type is "series" become views. If that read fails, the
                    // deleted view is simply dropped from the current list instead.
                    val freshFiltersResult = Sonarr2API.getCustomFilters()
                    val updatedViews = when (freshFiltersResult) {
                        is Result.Success ->
                            freshFiltersResult.data.filter { it.type == "series" }.map { it.toCustomView() }
                        is Result.Error ->
                            viewState.value.customViews.filter { it.filter.id != view.filter.id }
                    }
                    // The cache is written before state, so a restart after this point no longer
                    // shows the deleted view.
                    saveCustomViewsToCache(updatedViews)

                    // Both updates run on the main dispatcher because removeTabs reads viewState
                    // and calls setState directly rather than through setStateOnMain.
                    withContext(Dispatchers.Main) {
                        setState { copy(customViews = updatedViews) }
                        // Remove the custom tab that showed this view.
                        removeTabs { it.type == ArrLibraryTabType.CUSTOM && it.customFilterId == view.filter.id }
                    }
                }
                is Result.Error -> { /* no-op */ }
            }
        }
    }

    /**
     * Grabs a release for the episode whose release sheet is recorded in the given state. On
     * success it records the guid and marks that episode GRABBED, and either way it ends with a
     * success or failure message.
     */
    private fun grabMissingRelease(
        guid: String,
        indexerId: Int,
        isSeasonPack: Boolean,
        state: Contract.UIState,
        episode: Sonarr2Episode?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Season packs are sent with series and season; single releases
            // with the episode ID of the open release sheet.
            val episodeIdOrNull = if (isSeasonPack) null else state.missingReleaseSheetEpisodeId
            // A seriesId of 0 or less is sent as null. For example, a season pack whose episode
            // has seriesId 0 goes out with seriesId null but still carries its seasonNumber.
            val seriesIdOrNull = if (isSeasonPack) episode?.seriesId?.takeIf { it > 0 } else null
            val seasonNumberOrNull = if (isSeasonPack) episode?.seasonNumber else null

            val grabResult = Sonarr2API.grabRelease(
                guid = guid,
                indexerId = indexerId,
                episodeId = episodeIdOrNull,
                seriesId = seriesIdOrNull,
                seasonNumber = seasonNumberOrNull,
            )
            // The episode id is taken from the snapshot passed in, not from viewState. If a
            // different sheet was opened while the request ran, that other episode does not get
            // the GRABBED mark.
            val sheetEpisodeId = state.missingReleaseSheetEpisodeId
            setStateOnMain {
                val success = grabResult is Result.Success
                copy(
                    missingGrabbedGuids = if (success) missingGrabbedGuids + guid else missingGrabbedGuids,
                    missingSearchStates = if (success && sheetEpisodeId != null) {
                        missingSearchStates + (sheetEpisodeId to EpisodeSearchState.GRABBED)
                    } else missingSearchStates,
                )
            }
            setEffect {
                when (grabResult) {
                    is Result.Success -> Contract.Effect.ShowMessage("Release sent to download client")
                    is Result.Error -> Contract.Effect.ShowMessage("Couldn't grab release. Try again.")
                }
            }
        }
    }

    /**
     * The queue is read again after the call whatever its result, so the item's new state comes
     * from the server rather than from a local guess.
     */
    private fun grabQueueItem(item: Sonarr2QueueItem) {
        viewModelScope.launch(Dispatchers.IO) {
            Sonarr2API.grabQueueItem(item.id)
            // Refresh the queue so the grabbed item's state is updated.
            fetchQueueAndUpdateState()
        }
    }

    private val context: Application = context

    /**
     * One Gson instance serves both the series cache and the custom-view cache.
     */
    private val gson: Gson = Gson()
    /**
     * Incremented for each added tab, so each ArrTabJump carries a distinct sequence value
     * alongside the tab id.
     */
    private var tabJumpSeq: Long = 0
    private val CACHE_KEY_SERIES = "sonarr_cached_series"
    private val CACHE_KEY_CUSTOM_VIEWS = "sonarr_cached_custom_filters"

    /**
     * This is a getter, not a stored value. Each access asks ServerManager for the current
     * server's preferences, so caches, tabs and layout settings follow whichever server is current
     * at that moment.
     */
    private val prefs: SharedPreferences
        get() = ServerManager.GetCurrentSharedPreferences(context)

    override fun setInitialState(): Contract.UIState = Contract.UIState()

    /**
     * The SetDefault events copy the value currently in state into the active tab's stored
     * override, so the tab reopens with it. The matching Changed events only alter the live state.
     * BulkSetRootFolder passes a null transform, so after a successful change the local series
     * list keeps its old values.
     */
    override fun handleEvents(event: Contract.Event) = when (event) {
        is Contract.Event.Refresh -> refreshAll(showSpinner = true)
        is Contract.Event.RefreshSilent -> refreshAll(showSpinner = false)
        is Contract.Event.SearchQueryChanged -> updateSearch(event.query)
        is Contract.Event.SortChanged -> updateSort(event.sort)
        is Contract.Event.SetDefaultSort -> updateActiveTab { copy(_sort = viewState.value.sortOption, _sortAsc = viewState.value.sortAscending) }
        is Contract.Event.MonitoredFilterChanged -> setState { copy(monitoredFilter = event.filter) }
        is Contract.Event.SetDefaultMonitoredFilter -> updateActiveTab { copy(_monitoredFilter = viewState.value.monitoredFilter) }
        is Contract.Event.WatchedFilterChanged -> updateWatchedFilter(event.filter)
        is Contract.Event.SetDefaultWatchedFilter -> updateActiveTab { copy(_watchedFilter = viewState.value.watchedFilter) }
        is Contract.Event.ViewModeChanged -> { saveLayoutMode(event.mode); setState { copy(viewMode = event.mode) } }
        is Contract.Event.GroupedHeadersEnabledChanged -> { saveGroupedHeadersEnabled(event.enabled); setState { copy(groupedHeadersEnabled = event.enabled) } }

        is Contract.Event.SelectTab -> selectTab(event.tabId)
        is Contract.Event.AddTab -> addTab(event.type, event.customFilterId, event.missingScope)
        is Contract.Event.RemoveTab -> removeTabs { it.id == event.tabId }
        is Contract.Event.ReorderTabs -> reorderTabs(event.tabIds)
        is Contract.Event.RenameTab -> renameTab(event.tabId, event.name)
        is Contract.Event.TabJumpHandled -> setState { copy(tabJump = null) }
        is Contract.Event.ShowCreateViewDialog -> setState { copy(isViewDialogOpen = true, contextView = null) }
        is Contract.Event.ShowEditViewDialog -> setState { copy(isViewDialogOpen = true, contextView = event.view) }
        is Contract.Event.DismissViewDialog -> setState { copy(isViewDialogOpen = false, contextView = null) }
        is Contract.Event.SaveView -> saveView(event.view)
        is Contract.Event.DeleteView -> deleteView(event.view)

        is Contract.Event.OpenSearch -> setState { copy(isSearchActive = true) }
        is Contract.Event.CloseSearch -> setState { copy(searchQuery = "", isSearchActive = false) }
        is Contract.Event.UpdateLibrary -> updateLibrary()
        is Contract.Event.RssSync -> rssSync()
        is Contract.Event.SearchAllMissing -> searchAllMissing()
        is Contract.Event.RestartSonarr -> restartSonarr()

        is Contract.Event.LoadHistory -> loadHistory(event.forceRefresh)
        is Contract.Event.RefreshQueue -> refreshQueue(event.showSpinner)
        is Contract.Event.RemoveQueueItem -> removeQueueItem(event.item, event.removeFromClient, event.blocklist, event.skipRedownload)
        is Contract.Event.GrabQueueItem -> grabQueueItem(event.item)

        is Contract.Event.LoadMissing -> loadMissing(event.forceRefresh)
        is Contract.Event.MissingScopeChanged -> setState { copy(missingScope = event.scope) }
        is Contract.Event.SetDefaultMissingScope -> updateActiveTab { copy(_missingScope = viewState.value.missingScope) }
        is Contract.Event.ToggleMissingSeriesExpanded -> toggleMissingSeriesExpanded(event.seriesId)
        is Contract.Event.SearchMissingEpisode -> searchEpisode(event.episodeId)
        is Contract.Event.OpenMissingReleaseSheet -> openMissingReleaseSheet(event.episodeId)
        is Contract.Event.DismissMissingReleaseSheet -> setState { copy(isMissingReleaseSheetOpen = false) }
        is Contract.Event.GrabMissingRelease -> grabMissingRelease(event.guid, event.indexerId)

        is Contract.Event.ToggleSelection -> setState { copy(selectedSeriesIds = if (event.seriesId in selectedSeriesIds) selectedSeriesIds - event.seriesId else selectedSeriesIds + event.seriesId) }
        is Contract.Event.SetSelection -> setState { copy(selectedSeriesIds = event.seriesIds) }
        is Contract.Event.ClearSelection -> setState { copy(selectedSeriesIds = emptySet()) }

        is Contract.Event.BulkSetMonitored -> bulkEdit(
            "Couldn't update monitoring",
            message = { count -> (if (event.monitored) "Monitoring" else "Unmonitored") + " $count series" },
            transform = { s -> s.copy(monitored = event.monitored) },
            bodyBuilder = { ids -> SonarrBulkEditBody(seriesIds = ids, monitored = event.monitored) },
        )
        is Contract.Event.BulkSetQualityProfile -> bulkEdit(
            "Couldn't update quality profile",
            message = { count ->
                val name = viewState.value.qualityProfiles[event.profileId]?.name ?: "new profile"
                "Quality profile set to $name for $count series"
            },
            transform = { s -> s.copy(qualityProfileId = event.profileId) },
            bodyBuilder = { ids -> SonarrBulkEditBody(seriesIds = ids, qualityProfileId = event.profileId) },
        )
        is Contract.Event.BulkSetSeriesType -> bulkEdit(
            "Couldn't update series type",
            message = { count -> "Series type set to ${seriesTypeLabel(event.seriesType)} for $count series" },
            transform = { s -> s.copy(seriesType = event.seriesType) },
            bodyBuilder = { ids -> SonarrBulkEditBody(seriesIds = ids, seriesType = event.seriesType) },
        )
        is Contract.Event.BulkSetSeasonFolder -> bulkEdit(
            "Couldn't update season folders",
            message = { count -> "Season folders ${if (event.seasonFolder) "turned on" else "turned off"} for $count series" },
            transform = { s -> s.copy(seasonFolder = event.seasonFolder) },
            bodyBuilder = { ids -> SonarrBulkEditBody(seriesIds = ids, seasonFolder = event.seasonFolder) },
        )
        is Contract.Event.BulkSetRootFolder -> bulkEdit(
            "Couldn't change root folder",
            message = { count ->
                "${if (event.moveFiles) "Moving" else "Root folder changed for"} $count series${if (event.moveFiles) " to" else ":"} ${event.path}"
            },
            transform = null,
            bodyBuilder = { ids -> SonarrBulkEditBody(seriesIds = ids, rootFolderPath = event.path, moveFiles = event.moveFiles) },
        )
        is Contract.Event.BulkEditTags -> bulkEditTags(event.add, event.remove)
        is Contract.Event.BulkSearch -> bulkSearch()
        is Contract.Event.BulkDelete -> bulkDelete(event.deleteFiles, event.addImportListExclusion)
        is Contract.Event.CreateTag -> createTag(event.label)
    }

    // --- Initial load / series + custom views cache ---

    fun initialLoad() {
        // Caches are read before any network call, so the screen can render at once. For example,
        // on a first launch the cache is empty, isLoading is true and a spinner shows. On a later
        // launch the cached list shows with isShowingCachedData set and no loading state.
        val cachedSeries = loadSeriesFromCache()
        val cachedCustom = loadCustomViewsFromCache()
        val migratedTabs = loadOrMigrateTabs()
        // first() needs at least one visible tab. When nothing is stored, loadOrMigrateTabs
        // supplies three default tabs.
        val firstTab = visibleTabsOf(migratedTabs, cachedCustom).first()

        setState {
            val mode = loadLayoutMode()
            val groupedHeadersEnabled = loadGroupedHeadersEnabled()
            // The state is built first and then passed through withTabDefaults. This way sort,
            // filters, missing scope and activeTabId all come from the first visible tab.
            withTabDefaults(
                copy(
                    series = cachedSeries,
                    isLoading = cachedSeries.isEmpty(),
                    isShowingCachedData = cachedSeries.isNotEmpty(),
                    viewMode = mode,
                    groupedHeadersEnabled = groupedHeadersEnabled,
                    customViews = cachedCustom,
                    tabs = migratedTabs,
                ),
                firstTab,
            )
        }

        // The refresh runs without the pull spinner. Missing episodes are loaded once here, so
        // later unforced loadMissing calls, such as opening a Missing tab, return without
        // fetching.
        refreshAll()
        loadMissing(forceRefresh = false)
    }

    /**
     * Fetches the queue and publishes it. On failure the current queue is kept rather than
     * cleared. isQueueRefreshing is reset in both cases, which ends a spinner started by
     * refreshQueue.
     */
    internal suspend fun fetchQueueAndUpdateState() {
        val queueResult = Sonarr2API.getQueue()
        val queueItems = when (queueResult) {
            is Result.Success -> queueResult.data.records
            is Result.Error -> viewState.value.queueItems
        }
        setStateOnMain { copy(queueItems = queueItems, isQueueRefreshing = false) }
    }

    internal fun refreshAll(showSpinner: Boolean = false) {
        // Both branches clear errorMessage. Only the explicit Refresh event turns on isRefreshing,
        // while RefreshSilent and initialLoad update quietly.
        if (showSpinner) {
            setState { copy(isRefreshing = true, errorMessage = null) }
        } else {
            setState { copy(errorMessage = null) }
        }
        // RefreshAllData.kt: series with the queue, profiles, tags, views and status in one update.
        viewModelScope.launch(Dispatchers.IO) { refreshAllData(this@Sonarr2ViewModel) }
    }

    /** The shorter refresh (series, views, queue; no tags or profiles), no longer called. */
    private fun refreshSeriesViewsAndQueue() {
        // Runs series, custom filters and queue one after another in a single coroutine.
        // isRefreshing and isLoading are cleared only at the end, whether or not the series call
        // succeeded.
        viewModelScope.launch(Dispatchers.IO) {
            val seriesResult = Sonarr2API.getSeries()
            // On success the cache, the id mappings and the state are updated in that order. On
            // failure an error effect is emitted and the current series stay on screen.
            if (seriesResult is Result.Success) {
                saveSeriesToCache(seriesResult.data)
                cacheLibraryMapping(seriesResult.data)
                setStateOnMain { copy(series = seriesResult.data) }
            } else if (seriesResult is Result.Error) {
                setEffect { Contract.Effect.ShowError(seriesResult.exception.message ?: "Failed to load series") }
            }

            // A failed filter read is silent and keeps the current views.
            val customViewsResult = Sonarr2API.getCustomFilters()
            if (customViewsResult is Result.Success) {
                val views = customViewsResult.data.map { it.toCustomView() }
                saveCustomViewsToCache(views)
                setStateOnMain { copy(customViews = views) }
            }

            fetchQueueAndUpdateState()
            setStateOnMain { copy(isRefreshing = false, isLoading = false) }
        }
    }

    /**
     * A CustomView only wraps the filter, which is why the caches store bare SonarrCustomFilter
     * objects.
     */
    internal fun SonarrCustomFilter.toCustomView() = CustomView(filter = this)

    internal fun cacheLibraryMapping(seriesList: List<Sonarr2Series>) {
        // An empty list returns before the service cache is cleared, so an empty input leaves the
        // existing mappings in place.
        if (seriesList.isEmpty()) return
        val cache = ArrLibraryMappingCache.getInstance(context)
        cache.clearServiceCache(ArrService.SONARR)

        // Three entries are added per series, each keyed by the series id as a string: IMDb, with
        // an empty string when null, then TMDb, then TVDb. For a series with id 12 this yields
        // three entries under the key "12".
        val mappings = buildList {
            for (s in seriesList) {
                add(CacheEntry(s.id.toString(), mapOf(IdSource.IMDB to s.imdbId.orEmpty())))
                add(CacheEntry(s.id.toString(), mapOf(IdSource.TMDB to s.tmdbId.toString())))
                add(CacheEntry(s.id.toString(), mapOf(IdSource.TVDB to s.tvdbId.toString())))
            }
        }
        cache.addMappings(ArrService.SONARR, mappings)
    }

    /**
     * Turns the cached JSON back into series.
     */
    private fun loadSeriesFromCache(): List<Sonarr2Series> {
        return try {
            // A missing key, a parse exception or a null parse result all give an empty list,
            // which initialLoad treats as having nothing cached.
            val json = prefs.getString(CACHE_KEY_SERIES, null) ?: return emptyList()
            // The TypeToken is needed because the List element type is erased at runtime, and Gson
            // needs it to build Sonarr2Series elements.
            val type = object : TypeToken<List<Sonarr2Series>>() {}.type
            gson.fromJson<List<Sonarr2Series>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * apply() writes in the background. Any serialisation exception is swallowed, so the cache may
     * lag behind but never interrupts a refresh.
     */
    internal fun saveSeriesToCache(list: List<Sonarr2Series>) {
        try {
            val json = gson.toJson(list)
            prefs.edit().putString(CACHE_KEY_SERIES, json).apply()
        } catch (_: Exception) { }
    }

    private fun loadCustomViewsFromCache(): List<CustomView> {
        return try {
            val json = prefs.getString(CACHE_KEY_CUSTOM_VIEWS, null) ?: return emptyList()
            val type = object : TypeToken<List<SonarrCustomFilter>>() {}.type
            val raw = gson.fromJson<List<SonarrCustomFilter>>(json, type) ?: return emptyList()
            raw.map { it.toCustomView() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    internal fun saveCustomViewsToCache(list: List<CustomView>) {
        try {
            // Only the SonarrCustomFilter inside each view is stored, which is the shape
            // loadCustomViewsFromCache parses back.
            val json = gson.toJson(list.map { it.filter })
            prefs.edit().putString(CACHE_KEY_CUSTOM_VIEWS, json).apply()
        } catch (_: Exception) { }
    }

    // --- Custom views ---

    private fun saveView(view: CustomView) {
        // An id of 0 or less means the view doesn't exist on the server yet, so it is created. A
        // positive id updates that filter in place.
        val isNew = view.filter.id <= 0
        viewModelScope.launch(Dispatchers.IO) {
            val r = if (isNew) Sonarr2API.createCustomFilter(view.filter) else Sonarr2API.updateCustomFilter(view.filter.id, view.filter)
            if (r is Result.Success) {
                val saved = r.data.toCustomView()
                val views = if (isNew) {
                    viewState.value.customViews + saved
                } else {
                    // The view with the same id is replaced by the copy the server returned, not
                    // by the one that was submitted.
                    viewState.value.customViews.map { if (it.filter.id == saved.filter.id) saved else it }
                }
                saveCustomViewsToCache(views)
                setStateOnMain { copy(customViews = views, isViewDialogOpen = false, contextView = null) }
                // A newly created view also gets its own CUSTOM tab. addTab reads and writes
                // viewState directly, hence the switch to the main dispatcher.
                if (isNew) withContext(Dispatchers.Main) { addTab(ArrLibraryTabType.CUSTOM, saved.filter.id, null) }
            } else {
                setEffect { Contract.Effect.ShowError((r as? Result.Error)?.exception?.message ?: "Couldn't save the view") }
            }
        }
    }

    // --- Tabs ---

    private fun loadOrMigrateTabs(): List<LibraryTab> {
        // Stored tabs are used as they are. Only when libraryTabStore returns null is the default
        // set built from the older per-view keys and saved, so later loads take the stored path.
        val stored = libraryTabStore.load(prefs)
        if (stored != null) return stored
        // No stored tabs yet: build the default set from the legacy per-view prefs and persist it.
        val (legacySort, legacySortAsc) = loadLegacyViewSort(-1)
        // The defaults are one ALL tab with ids 1, followed by two MISSING tabs with ids 2 and 3,
        // scoped to upcoming and missing episodes.
        val tabs = listOf(
            LibraryTab(
                id = 1,
                type = ArrLibraryTabType.ALL,
                customFilterId = 0,
                _sort = legacySort,
                _sortAsc = legacySortAsc,
                _monitoredFilter = loadLegacyMonitoredFilter(-1),
                _watchedFilter = loadLegacyWatchedFilter(-1),
            ),
            LibraryTab(id = 2, type = ArrLibraryTabType.MISSING, _missingScope = MissingScope.UPCOMING),
            LibraryTab(id = 3, type = ArrLibraryTabType.MISSING, _missingScope = MissingScope.MISSING),
        )
        libraryTabStore.save(prefs, tabs)
        return tabs
    }

    private fun loadLegacyViewSort(scopeId: Int): Pair<SortOption?, Boolean> {
        // A missing or unknown sort name gives (null, true), so the tab keeps no sort override.
        // The ascending flag is read only once the name matches a SortOption.
        val raw = prefs.getString("sonarr_sort_$scopeId", null) ?: return null to true
        val sort = SortOption.entries.firstOrNull { it.name == raw } ?: return null to true
        val ascending = prefs.getBoolean("sonarr_asc_$scopeId", true)
        return sort to ascending
    }

    private fun loadLegacyMonitoredFilter(scopeId: Int): MonitoredFilterOption? {
        val prefs = prefs
        // A stored name that matches no MonitoredFilterOption returns null, which means the tab
        // has no override.
        val raw = prefs.getString("sonarr_monitored_$scopeId", null) ?: return null
        return MonitoredFilterOption.entries.firstOrNull { it.name == raw }
    }

    private fun loadLegacyWatchedFilter(scopeId: Int): WatchedFilterOption? {
        val raw = prefs.getString("sonarr_watchedfilter_$scopeId", null) ?: return null
        // Parsing is left to fromPersistedName, which decides how names it doesn't know are
        // handled.
        return WatchedFilterOption.fromPersistedName(raw)
    }

    private fun persistTabs(tabs: List<LibraryTab>) {
        libraryTabStore.save(prefs, tabs)
    }

    private fun selectTab(tabId: Int) {
        val state = viewState.value
        // Selecting the tab that is already active does nothing. Otherwise its live sort and
        // filter changes would be reset to the tab's saved defaults.
        if (tabId == state.activeTabId) return
        // An unknown id gives null, which withTabDefaults turns into activeTabId 0 while leaving
        // the other fields as they were.
        val tab = state.tabs.firstOrNull { it.id == tabId }
        setState { withTabDefaults(this, tab) }

        val isMissingTab = tab?.type == ArrLibraryTabType.MISSING
        // Only Missing tabs trigger a load, and it is unforced, so it fetches only if missing data
        // has never loaded.
        if (isMissingTab) {
            loadMissing(forceRefresh = false)
        }
    }

    /** Applies the tab's resolved sort/filter/scope to [state] and makes it the active tab. */
    private fun withTabDefaults(state: Contract.UIState, tab: LibraryTab?): Contract.UIState {
        if (tab == null) return state.copy(activeTabId = 0)
        // The watched filter goes through licensed(), so a saved option that can't be used right
        // now shows as ALL. The tab still keeps its stored value.
        return state.copy(
            missingScope = tab.resolvedMissingScope,
            sortOption = tab.resolvedSort,
            sortAscending = tab.resolvedSortAscending,
            monitoredFilter = tab.resolvedMonitoredFilter,
            watchedFilter = licensed(tab.resolvedWatchedFilter),
            activeTabId = tab.id,
        )
    }

    /** Falls back to ALL when the watched filter isn't usable (Tracearr locked, disabled or unsupported). */
    private fun licensed(option: WatchedFilterOption): WatchedFilterOption {
        // ALL needs no checks. Any other option is kept only if all of these hold: Tracearr is
        // unlocked, watch tracking is enabled, the tracker endpoint is supported, and the option
        // is among those offered for the tracker's mine and others modes.
        if (option == WatchedFilterOption.ALL) return option
        if (!TracearrModuleGate.isLocked() && GlobalSettings.TRACEARR_WATCH_TRACKING_ENABLED == true) {
            val tracker = TracearrWatchedTracker
            if (!tracker.endpointUnsupported.value &&
                WatchedFilterOption.optionsFor(tracker.tracksMine(), tracker.tracksOthers()).contains(option)
            ) {
                return option
            }
        }
        return WatchedFilterOption.ALL
    }

    internal fun addTab(type: ArrLibraryTabType, customFilterId: Int, missingScope: MissingScope?) {
        val state = viewState.value
        // The new tab is appended at the end, and the list is saved before state changes. tabJump
        // asks the UI to move to the new tab, and the TabJumpHandled event clears it again.
        val newId = libraryTabStore.allocateId(prefs, state.tabs)
        val tab = LibraryTab(id = newId, type = type, customFilterId = customFilterId, _missingScope = missingScope)
        val newTabs = state.tabs + tab
        persistTabs(newTabs)
        setState {
            copy(
                tabs = newTabs,
                tabJump = ArrTabJump(tab.id, tabJumpSeq++),
            )
        }
    }

    private fun removeTabs(remove: (LibraryTab) -> Boolean) {
        val state = viewState.value
        val newTabs = state.tabs.filterNot(remove)
        // If nothing matched, nothing is saved or changed. activeTabId drops to 0 only when no
        // tabs remain; otherwise it is left as it was.
        if (newTabs.size == state.tabs.size) return
        persistTabs(newTabs)
        setState {
            copy(
                tabs = newTabs,
                activeTabId = if (newTabs.isEmpty()) 0 else activeTabId,
            )
        }
    }

    private fun reorderTabs(tabIds: List<Int>) {
        val state = viewState.value
        val newTabs = state.tabs.reorderedBy(tabIds)
        // If the order came back unchanged, the preferences write and the state update are
        // skipped.
        if (newTabs == state.tabs) return
        persistTabs(newTabs)
        setState { copy(tabs = newTabs) }
    }

    private fun renameTab(tabId: Int, name: String) {
        val state = viewState.value
        // Surrounding whitespace is trimmed, and an empty result clears customName. For example, "
        // " becomes null and " Anime " becomes "Anime". Tabs whose isRenamable is false are never
        // changed.
        val trimmed = name.trim().ifEmpty { null }
        val newTabs = state.tabs.map {
            if (it.id == tabId && it.isRenamable) it.copy(customName = trimmed) else it
        }
        if (newTabs == state.tabs) return
        persistTabs(newTabs)
        setState { copy(tabs = newTabs) }
    }

    /** Applies [transform] to the active tab and persists the result. */
    private fun updateActiveTab(transform: LibraryTab.() -> LibraryTab) {
        val state = viewState.value
        // Only the tab whose id equals activeTabId is transformed. If no tab has that id, or the
        // transform changes nothing, nothing is saved.
        val newTabs = state.tabs.map { if (it.id == state.activeTabId) it.transform() else it }
        if (newTabs == state.tabs) return
        persistTabs(newTabs)
        setState { copy(tabs = newTabs) }
    }

    // --- Search ---

    private fun updateSearch(query: String) = setState { copy(searchQuery = query) }

    // --- Sort / filter ---

    private fun updateSort(sort: SortOption) {
        val s = viewState.value
        // Choosing a different sort starts ascending for title, quality profile, genre and
        // network, and descending for every other sort. Choosing the current sort again flips the
        // direction. For example, switching to TITLE gives ascending, and tapping TITLE again
        // gives descending.
        val alphabetical = sort == SortOption.TITLE || sort == SortOption.QUALITY_PROFILE
                || sort == SortOption.GENRE || sort == SortOption.NETWORK
        val newAsc = if (sort != s.sortOption) alphabetical else !s.sortAscending
        setState { copy(sortOption = sort, sortAscending = newAsc) }
    }

    private fun updateWatchedFilter(filter: WatchedFilterOption) {
        // While Tracearr is locked, a non-ALL choice leaves the state as it is and emits the
        // upgrade effect instead. ALL is accepted regardless.
        if (filter != WatchedFilterOption.ALL && TracearrModuleGate.isLocked()) {
            setEffect { Contract.Effect.LaunchTracearrUpgrade }
            return
        }
        setState { copy(watchedFilter = filter) }
    }

    // --- Library update / restart ---

    private fun updateLibrary() {
        // The flag blocks a second request while one runs. It is cleared after the call on both
        // success and error, and the same pattern guards RSS sync, search-all and restart.
        if (viewState.value.isUpdatingLibrary) return
        setState { copy(isUpdatingLibrary = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = Sonarr2API.updateLibrary()) {
                is Result.Success -> setEffect { Contract.Effect.ShowSuccess("Scanning library for updates") }
                is Result.Error -> setEffect { Contract.Effect.ShowError(r.exception.message ?: "Couldn't start a library update") }
            }
            setStateOnMain { copy(isUpdatingLibrary = false) }
        }
    }

    private fun rssSync() {
        if (viewState.value.isSyncingRss) return
        setState { copy(isSyncingRss = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = Sonarr2API.rssSync()) {
                is Result.Success -> setEffect { Contract.Effect.ShowSuccess("RSS sync started") }
                is Result.Error -> setEffect { Contract.Effect.ShowError(r.exception.message ?: "Couldn't start RSS sync") }
            }
            setStateOnMain { copy(isSyncingRss = false) }
        }
    }

    private fun searchAllMissing() {
        if (viewState.value.isSearchingAllMissing) return
        setState { copy(isSearchingAllMissing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // seriesIds is null here, whereas bulkSearch passes the selected ids.
            when (val r = Sonarr2API.searchSeries(seriesIds = null, missing = true)) {
                is Result.Success -> setEffect { Contract.Effect.ShowSuccess("Search for all missing episodes started") }
                is Result.Error -> setEffect { Contract.Effect.ShowError(r.exception.message ?: "Couldn't start the search") }
            }
            setStateOnMain { copy(isSearchingAllMissing = false) }
        }
    }

    private fun searchEpisode(episodeId: Int) {
        // A row that is already SEARCHING ignores further taps.
        if (viewState.value.missingSearchStates[episodeId] == EpisodeSearchState.SEARCHING) return
        setState { copy(missingSearchStates = missingSearchStates + (episodeId to EpisodeSearchState.SEARCHING)) }
        // The search runs to its end (GRABBED or NO_RESULTS), so the row leaves SEARCHING.
        viewModelScope.launch(Dispatchers.IO) { runEpisodeSearch(episodeId) }
    }

    private fun toggleMissingSeriesExpanded(seriesId: Int) {
        setState {
            val newSet = expandedMissingSeriesIds.toMutableSet().apply {
                // add() returns false when the id is already in the set, so it is removed instead.
                // One call expands a series and the next call collapses it.
                if (!add(seriesId)) remove(seriesId)
            }
            copy(expandedMissingSeriesIds = newSet)
        }
    }

    private fun restartSonarr() {
        if (viewState.value.isRestarting) return
        setState { copy(isRestarting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = Sonarr2API.restart()) {
                is Result.Success -> setEffect { Contract.Effect.ShowSuccess("App restart started") }
                is Result.Error -> setEffect { Contract.Effect.ShowError(r.exception.message ?: "Couldn't restart the app") }
            }
            setStateOnMain { copy(isRestarting = false) }
        }
    }

    // --- Activity (history + queue) ---

    private fun refreshQueue(showSpinner: Boolean) {
        // Without the spinner the queue still refreshes quietly, and fetchQueueAndUpdateState
        // resets isQueueRefreshing either way.
        if (showSpinner) setState { copy(isQueueRefreshing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Ask Sonarr to rescan its download clients before reading the queue.
            Sonarr2API.executeCommand("RefreshMonitoredDownloads")
            // The two commands are sent in order before the queue is read. Their results are not
            // checked, so the queue is fetched even if they fail.
            Sonarr2API.executeCommand("ProcessMonitoredDownloads")
            fetchQueueAndUpdateState()
        }
    }

    private fun removeQueueItem(item: Sonarr2QueueItem, removeFromClient: Boolean, blocklist: Boolean, skipRedownload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = Sonarr2API.removeQueueItem(item.id, removeFromClient, blocklist, skipRedownload)) {
                is Result.Success -> {
                    setEffect {
                        Contract.Effect.ShowSuccess(
                            when {
                                blocklist -> "Removed from queue and blocklisted"
                                removeFromClient -> "Removed from the queue and client"
                                else -> "Removed from the queue"
                            },
                        )
                    }
                    // The queue is refreshed without a spinner, which sends both download-client
                    // commands again before reading it.
                    refreshQueue(showSpinner = false)
                }
                is Result.Error -> setEffect { Contract.Effect.ShowError(r.exception.message ?: "Couldn't remove that item") }
            }
        }
    }

    private fun loadHistory(forceRefresh: Boolean) {
        val s = viewState.value
        // Returns while a load is running, and after the first load unless forced. The first load
        // sets isHistoryLoading, while later forced loads set isHistoryRefreshing instead, so the
        // existing rows stay visible.
        if (s.isHistoryLoading || (s.hasLoadedHistory && !forceRefresh)) return
        setState { copy(isHistoryLoading = !hasLoadedHistory, isHistoryRefreshing = hasLoadedHistory) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = Sonarr2API.getHistory()) {
                is Result.Success -> setStateOnMain {
                    copy(history = r.data.records, isHistoryLoading = false, isHistoryRefreshing = false, hasLoadedHistory = true)
                }
                is Result.Error -> setStateOnMain {
                    // A failure still marks history as loaded, so later unforced calls won't
                    // retry. The previous records are kept.
                    copy(isHistoryLoading = false, isHistoryRefreshing = false, hasLoadedHistory = true)
                }
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Missing
    // ---------------------------------------------------------------------------

    private fun loadMissing(forceRefresh: Boolean) {
        val s = viewState.value
        // Guarded the same way as history: one load at a time, with only forced reloads once data
        // exists.
        if (s.isMissingLoading || (s.hasLoadedMissing && !forceRefresh)) return
        setState { copy(isMissingLoading = !hasLoadedMissing, isMissingRefreshing = hasLoadedMissing) }
        viewModelScope.launch(Dispatchers.IO) {
            // The two fetches run one after the other, and each list is replaced only if its own
            // call succeeded.
            val missing = Sonarr2API.getAllMissingEpisodes()
            val upcoming = Sonarr2API.getUpcomingEpisodes()
            // isMissingError is true only when both calls fail. For example, if missing succeeds
            // and upcoming fails, the missing list shows and no error state appears.
            setStateOnMain {
                copy(
                    missingGroups = if (missing is Result.Success) missing.data else missingGroups,
                    upcomingGroups = if (upcoming is Result.Success) upcoming.data else upcomingGroups,
                    isMissingLoading = false,
                    isMissingRefreshing = false,
                    hasLoadedMissing = true,
                    isMissingError = missing is Result.Error && upcoming is Result.Error,
                )
            }
        }
    }

    private fun openMissingReleaseSheet(episodeId: Int) {
        // The sheet's releases and grab markers are cleared before fetching, so results from an
        // episode opened earlier never show under this one.
        setState {
            copy(
                isMissingReleaseSheetOpen = true,
                missingReleaseSheetEpisodeId = episodeId,
                missingReleases = emptyList(),
                isMissingReleasesLoading = true,
                grabbingReleaseGuid = null,
                grabbedReleaseGuids = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = Sonarr2API.getReleasesForEpisode(episodeId)) {
                is Result.Success -> setStateOnMain {
                    copy(missingReleases = r.data, isMissingReleasesLoading = false)
                }
                is Result.Error -> {
                    setEffect { Contract.Effect.ShowError(r.exception.message ?: "Couldn't load releases") }
                    setStateOnMain { copy(isMissingReleasesLoading = false) }
                }
            }
        }
    }

    private fun grabMissingRelease(guid: String, indexerId: Int) {
        setState { copy(grabbingReleaseGuid = guid) }
        // State is read after grabbingReleaseGuid is set. The sheet's episode is looked up only in
        // missingGroups, so if it isn't found there no DOWNLOADING mark is added.
        val s = viewState.value
        // The episode the release sheet was opened for.
        val epId = s.missingReleaseSheetEpisodeId
        val sheetEpisode = s.missingGroups.asSequence()
            .flatMap { it.episodes.asSequence() }
            .firstOrNull { it.episode.id == epId }
            ?.episode
        // fullSeason comes from the listed release with this guid. A guid that isn't in
        // missingReleases counts as a single release.
        val fullSeason = s.missingReleases.firstOrNull { it.guid == guid }?.fullSeason == true
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = Sonarr2API.grabRelease(guid, indexerId)) {
                is Result.Success -> {
                    setEffect { Contract.Effect.ShowSuccess(if (fullSeason) "Full season grabbed" else "Release grabbed") }
                    setStateOnMain {
                        copy(
                            isMissingReleaseSheetOpen = false,
                            grabbingReleaseGuid = null,
                            missingSearchStates = if (sheetEpisode == null) missingSearchStates
                            else missingSearchStates + (sheetEpisode.id to EpisodeSearchState.DOWNLOADING),
                        )
                    }
                    // The queue is refreshed so the grabbed release appears in Activity.
                    refreshQueue(showSpinner = false)
                }
                is Result.Error -> {
                    setEffect { Contract.Effect.ShowError(r.exception.message ?: "Failed to grab release") }
                    setStateOnMain { copy(grabbingReleaseGuid = null) }
                }
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Bulk selection
    // ---------------------------------------------------------------------------

    private fun bulkEdit(
        failureLabel: String,
        message: (Int) -> String,
        transform: ((Sonarr2Series) -> Sonarr2Series)?,
        bodyBuilder: (List<Int>) -> SonarrBulkEditBody,
    ) {
        // toList() takes a snapshot of the selection, so the request, the local patch and the
        // count in the message all use the same ids.
        val seriesIds = viewState.value.selectedSeriesIds.toList()
        // Nothing happens with an empty selection or while another bulk change is running.
        if (seriesIds.isEmpty() || viewState.value.isBulkUpdating) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val r = Sonarr2API.bulkEditSeries(bodyBuilder(seriesIds))
            if (r is Result.Success) {
                // On success, transform is applied to just the selected series instead of
                // reloading. For example, with ids [3, 7] selected and monitored set to false,
                // only series 3 and 7 change locally.
                setStateOnMain {
                    copy(
                        series = if (transform == null) series else series.map { if (it.id in seriesIds) transform(it) else it },
                        isBulkUpdating = false,
                    )
                }
                setEffect { Contract.Effect.ShowSuccess(message(seriesIds.size)) }
            } else {
                // The server's error message is preferred, and failureLabel is used only when
                // there is none.
                setEffect { Contract.Effect.ShowError((r as? Result.Error)?.exception?.message ?: failureLabel) }
                setStateOnMain { copy(isBulkUpdating = false) }
            }
        }
    }

    private fun bulkEditTags(add: Set<Int>, remove: Set<Int>) {
        val seriesIds = viewState.value.selectedSeriesIds.toList()
        // && binds tighter than ||, so the last check is "add and remove are both empty". Such an
        // edit is skipped just like one with an empty selection or a bulk change already running.
        if (seriesIds.isEmpty() || viewState.value.isBulkUpdating || add.isEmpty() && remove.isEmpty()) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // BulkEditTags.kt: the two editor calls, the local tags and the bulkTagsMessage message.
            bulkEditTags(add, seriesIds, remove)
            // isBulkUpdating is cleared here after the helper returns, whatever its outcome.
            setStateOnMain { copy(isBulkUpdating = false) }
        }
    }

    /** The combined call with a reload and a plain count message, no longer called. */
    private fun bulkEditTagsAndReload(seriesIds: List<Int>, add: Set<Int>, remove: Set<Int>) {
        // After a success this reloads everything through refreshAll instead of patching local
        // series. The message reports only the number of series.
        viewModelScope.launch(Dispatchers.IO) {
            val result = Sonarr2API.bulkEditSeriesTags(seriesIds, add.toList(), remove.toList())
            if (result is Result.Success) {
                setStateOnMain { copy(isBulkUpdating = false) }
                refreshAll()
                setEffect { Contract.Effect.ShowSuccess("Tags updated for ${seriesIds.size} series") }
            } else {
                setStateOnMain { copy(isBulkUpdating = false) }
                setEffect { Contract.Effect.ShowError((result as? Result.Error)?.exception?.message ?: "Couldn't update tags") }
            }
        }
    }

    private fun bulkSearch() {
        val seriesIds = viewState.value.selectedSeriesIds.toList()
        // Searching sets no busy flag and leaves the selection as it is. The count in the message
        // is the number of selected ids.
        if (seriesIds.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = Sonarr2API.searchSeries(seriesIds, missing = true)
            setEffect {
                if (result is Result.Success) Contract.Effect.ShowSuccess("Search started for ${seriesIds.size} series")
                else Contract.Effect.ShowError((result as? Result.Error)?.exception?.message ?: "Couldn't start a search")
            }
        }
    }

    private fun bulkDelete(deleteFiles: Boolean, addImportListExclusion: Boolean) {
        val seriesIds = viewState.value.selectedSeriesIds.toList()
        if (seriesIds.isEmpty() || viewState.value.isBulkUpdating) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val result = Sonarr2API.bulkDeleteSeries(seriesIds, deleteFiles, addImportListExclusion)
            if (result is Result.Success) {
                // On success the deleted series are dropped from the local list by id, without a
                // reload.
                setStateOnMain { copy(series = series.filterNot { it.id in seriesIds }, isBulkUpdating = false) }
                setEffect { Contract.Effect.ShowSuccess("Deleted ${seriesIds.size} series") }
            } else {
                setStateOnMain { copy(isBulkUpdating = false) }
                setEffect { Contract.Effect.ShowError((result as? Result.Error)?.exception?.message ?: "Couldn't delete that series") }
            }
        }
    }

    // --- View mode / layout ---

    private fun loadLayoutMode(): ViewMode {
        val prefs = prefs
        // A missing or unknown stored name falls back to GRID.
        val raw = prefs.getString("sonarr_layout_mode", null) ?: return ViewMode.GRID
        return ViewMode.entries.firstOrNull { it.name == raw } ?: ViewMode.GRID
    }
    private fun saveLayoutMode(mode: ViewMode) {
        prefs.edit().putString("sonarr_layout_mode", mode.name).apply()
    }
    /**
     * Grouped headers default to on when nothing is stored.
     */
    private fun loadGroupedHeadersEnabled(): Boolean =
        prefs.getBoolean("sonarr_grouped_headers_enabled", true)
    private fun saveGroupedHeadersEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("sonarr_grouped_headers_enabled", enabled).apply()
    }
}
