/*
 * Runs the Lidarr library screen. handleEvents turns each UI event into one of three things: a
 * direct state change, a preference write, or a coroutine on Dispatchers.IO that calls Lidarr2API
 * and writes the result back through setStateOnMain. Artists and custom filters are cached as JSON
 * in the current server's SharedPreferences, so initialLoad can show cached data before refreshAll
 * replaces it. Tabs are persisted through libraryTabStore, and each tab carries default sort,
 * filter and scope values that withTabDefaults copies into state when the tab becomes active. The
 * top-level functions below sort, group and filter lists without reading any view-model state.
 */
package com.solvonix.nzb360.lidarr2

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTabJump
import com.solvonix.nzb360.commoncomposeviews.arr.reorderedBy
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem
import com.solvonix.nzb360.lidarr2.api.LidarrBulkEditBody
import com.solvonix.nzb360.lidarr2.api.LidarrCustomFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile
import com.solvonix.nzb360.lidarr2.api.LidarrFilterRule
import java.time.Instant
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.floor

class Lidarr2ViewModel(
    private val context: Application
) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(context) {

    /**
     * One Gson instance serves the cache helpers, whether they run on the main thread or inside IO
     * coroutines. Gson instances are thread-safe, so sharing it is fine.
     */
    private val gson = Gson()
    /**
     * The prefs getter calls ServerManager on every access, so this same key resolves to a
     * separate stored cache for each server.
     */
    private val CACHE_KEY_ARTISTS = "lidarr2_cached_artists"
    private val CACHE_KEY_CUSTOM_VIEWS = "lidarr2_cached_custom_filters"

    /** Shared preferences of the current server. */
    private val prefs: SharedPreferences get() = ServerManager.GetCurrentSharedPreferences(context)

    /** Monotonic counter so repeat jumps to the same tab still change the flow value. */
    private var tabJumpSeq = 0L

    /**
     * The defaults here are only a starting point. initialLoad overwrites them with cached
     * artists, tabs and saved layout settings.
     */
    override fun setInitialState() = Contract.UIState()

    /**
     * Each branch finishes quickly on the calling thread. Network work is always handed to a
     * helper that launches its own coroutine, so events can arrive in any order without blocking
     * one another.
     */
    override fun handleEvents(event: Contract.Event) {
        when (event) {
            // Library
            is Contract.Event.Refresh -> refreshAll(showSpinner = true)
            is Contract.Event.RefreshSilent -> refreshAll(showSpinner = false)
            is Contract.Event.SearchQueryChanged -> setState { copy(searchQuery = event.query) }
            is Contract.Event.SortChanged -> updateSort(event.sort)
            is Contract.Event.SetDefaultSort -> updateActiveTab { tab ->
                tab.copy(
                    defaultSort = viewState.value.sortOption,
                    defaultSortAscending = viewState.value.sortAscending,
                )
            }
            is Contract.Event.MonitoredFilterChanged ->
                setState { copy(monitoredFilter = event.filter) }
            is Contract.Event.SetDefaultMonitoredFilter -> updateActiveTab { tab ->
                tab.copy(defaultMonitoredFilter = viewState.value.monitoredFilter)
            }
            is Contract.Event.StatusFilterChanged ->
                setState { copy(statusFilter = event.filter) }
            is Contract.Event.SetDefaultStatusFilter -> updateActiveTab { tab ->
                tab.copy(defaultStatusFilter = viewState.value.statusFilter)
            }
            is Contract.Event.ViewModeChanged -> {
                // The mode is written to prefs before state changes. The next initialLoad reads it
                // back through loadLayoutMode, so the choice survives a restart.
                saveLayoutMode(event.mode)
                setState { copy(layoutMode = event.mode) }
            }
            is Contract.Event.GroupedHeadersEnabledChanged -> {
                // Persisted the same way as the layout mode. loadGroupedHeadersEnabled defaults to
                // true when nothing has been saved yet.
                saveGroupedHeadersEnabled(event.enabled)
                setState { copy(groupedHeadersEnabled = event.enabled) }
            }
            is Contract.Event.SelectTab -> selectTab(event.tabId)
            is Contract.Event.AddTab -> addTab(event.type, event.customFilterId, event.missingScope)
            is Contract.Event.RemoveTab ->
                removeTabs { it.id == event.tabId }
            is Contract.Event.ReorderTabs -> reorderTabs(event.tabIds)
            is Contract.Event.RenameTab -> renameTab(event.tabId, event.name)
            is Contract.Event.TabJumpHandled ->
                setState { copy(tabJump = null) }
            is Contract.Event.ShowCreateViewDialog ->
                setState { copy(isViewDialogOpen = true, editingView = null) }
            is Contract.Event.ShowEditViewDialog ->
                setState { copy(isViewDialogOpen = true, editingView = event.view) }
            is Contract.Event.DismissViewDialog ->
                setState { copy(isViewDialogOpen = false, editingView = null) }
            is Contract.Event.SaveView -> saveView(event.view)
            is Contract.Event.DeleteView -> deleteView(event.view)
            is Contract.Event.OpenSearch ->
                setState { copy(isSearchOpen = true) }
            is Contract.Event.CloseSearch ->
                setState { copy(searchQuery = "", isSearchOpen = false) }
            is Contract.Event.UpdateLibrary ->
                runServerCommand("RefreshArtist", "Library update started", "Couldn't update library") { copy(isUpdatingLibrary = it) }
            is Contract.Event.RssSync ->
                runServerCommand("RssSync", "RSS sync started", "Couldn't start RSS sync") { copy(isSyncingRss = it) }
            is Contract.Event.RescanFolders ->
                runServerCommand("RescanFolders", "Rescanning root folders", "Couldn't start rescan") { copy(isRescanning = it) }
            is Contract.Event.SearchAllMissing ->
                runServerCommand("MissingAlbumSearch", "Search all missing started", "Couldn't start search") { copy(isSearchingAllMissing = it) }
            is Contract.Event.SearchAllCutoffUnmet ->
                runServerCommand("CutoffUnmetAlbumSearch", "Search all cutoff unmet started", "Couldn't start search") { copy(isSearchingCutoffUnmet = it) }
            is Contract.Event.RestartLidarr -> restartLidarr()
            // History
            is Contract.Event.LoadHistory -> loadHistory(event.forceRefresh)
            is Contract.Event.RefreshQueue -> refreshQueue(event.showSpinner)
            is Contract.Event.RemoveQueueItem ->
                removeQueueItem(event.item, event.removeFromClient, event.blocklist, event.skipRedownload)
            is Contract.Event.GrabQueueItem -> grabQueueItem(event.item)
            // Missing
            is Contract.Event.LoadMissing -> loadMissing(event.forceRefresh)
            is Contract.Event.MissingScopeChanged ->
                setState { copy(missingScope = event.scope) }
            is Contract.Event.SetDefaultMissingScope -> updateActiveTab { tab ->
                tab.copy(defaultMissingScope = viewState.value.missingScope)
            }
            is Contract.Event.ToggleMissingArtistExpanded -> toggleMissingArtistExpanded(event.artistId)
            is Contract.Event.SearchMissingAlbum -> searchAlbum(event.albumId)
            is Contract.Event.OpenMissingReleaseSheet -> openMissingReleaseSheet(event.albumId)
            is Contract.Event.DismissMissingReleaseSheet ->
                setState { copy(isMissingReleaseSheetOpen = false) }
            is Contract.Event.GrabMissingRelease -> grabMissingRelease(event.guid, event.indexerId)
            // Selection + bulk editor
            is Contract.Event.ToggleSelection -> setState {
                // Toggles membership in the set. For example, with {3, 7} selected, toggling 7
                // gives {3}, and toggling 9 then gives {3, 9}.
                copy(
                    selectedArtistIds = if (selectedArtistIds.contains(event.artistId)) {
                        selectedArtistIds - event.artistId
                    } else {
                        selectedArtistIds + event.artistId
                    }
                )
            }
            is Contract.Event.SetSelection ->
                setState { copy(selectedArtistIds = event.artistIds) }
            is Contract.Event.ClearSelection ->
                setState { copy(selectedArtistIds = emptySet()) }
            is Contract.Event.BulkSetMonitored ->
                bulkEdit(
                    "Couldn't update monitoring",
                    { count -> (if (event.monitored) "Monitoring" else "Unmonitored") + " " + artistCountLabel(count) },
                    { artist -> artist.copy(monitored = event.monitored) },
                ) { ids -> LidarrBulkEditBody(ids, monitored = event.monitored) }
            is Contract.Event.BulkSetQualityProfile ->
                bulkEdit(
                    "Couldn't update quality profile",
                    { count ->
                        val name = viewState.value.qualityProfiles[event.profileId]?.name ?: "new profile"
                        "Quality profile set to " + name + " for " + artistCountLabel(count)
                    },
                    { artist -> artist.copy(qualityProfileId = event.profileId) },
                ) { ids -> LidarrBulkEditBody(ids, qualityProfileId = event.profileId) }
            is Contract.Event.BulkSetMetadataProfile ->
                bulkEdit(
                    "Couldn't update metadata profile",
                    { count ->
                        val name = viewState.value.metadataProfiles[event.profileId]?.name ?: "new profile"
                        "Metadata profile set to " + name + " for " + artistCountLabel(count)
                    },
                    { artist -> artist.copy(metadataProfileId = event.profileId) },
                ) { ids -> LidarrBulkEditBody(ids, metadataProfileId = event.profileId) }
            is Contract.Event.BulkSetMonitorNewItems ->
                bulkEdit(
                    "Couldn't update new album monitoring",
                    { count -> "New albums: " + monitorNewItemsLabel(event.value) + " for " + artistCountLabel(count) },
                    { artist -> artist.copy(monitorNewItems = event.value) },
                ) { ids -> LidarrBulkEditBody(ids, monitorNewItems = event.value) }
            is Contract.Event.BulkSetRootFolder ->
                bulkEdit(
                    "Couldn't change root folder",
                    { count ->
                        val action = if (event.moveFiles) "Moving" else "Root folder changed for"
                        // The wording depends on moveFiles. With moveFiles, two artists and path
                        // /music, the message reads "Moving 2 artists to /music". Without it, it
                        // reads "Root folder changed for 2 artists: /music". The null updateArtist
                        // below means local artist objects keep their old path.
                        val separator = if (event.moveFiles) " to" else ":"
                        action + " " + artistCountLabel(count) + separator + " " + event.path
                    },
                    null,
                ) { ids -> LidarrBulkEditBody(ids, rootFolderPath = event.path, moveFiles = event.moveFiles) }
            is Contract.Event.BulkEditTags -> bulkEditTags(event.add, event.remove)
            is Contract.Event.CreateTag -> createTag(event.label)
            is Contract.Event.BulkSearch -> bulkSearch()
            is Contract.Event.BulkDelete -> bulkDelete(event.deleteFiles, event.addImportListExclusion)
        }
    }

    /**
     * The order matters. The cache and tabs are read synchronously so the first frame already has
     * content, and the first visible tab supplies sort and filter defaults. isLoading is true only
     * when the cache is empty; otherwise isShowingCache marks the data as stale until refreshAll
     * returns.
     */
    fun initialLoad() {
        val artists = loadArtistsFromCache()
        val customViews = loadCustomViewsFromCache()
        val tabs = loadOrCreateTabs()
        // visibleTabsOf is given the custom views, and the first tab it returns becomes active. If
        // it returns none, tab is null and withTabDefaults sets activeTabId to 0.
        val tab = visibleTabsOf(tabs, customViews).firstOrNull()
        setState {
            // Both preferences are read inside the setState lambda, so they come from the current
            // server's prefs at the moment the state is built.
            val mode = loadLayoutMode()
            val groupedHeadersEnabled = loadGroupedHeadersEnabled()
            withTabDefaults(
                copy(
                    artists = artists,
                    isLoading = artists.isEmpty(),
                    isShowingCache = artists.isNotEmpty(),
                    layoutMode = mode,
                    groupedHeadersEnabled = groupedHeadersEnabled,
                    customViews = customViews,
                    tabs = tabs,
                ),
                tab
            )
        }
        // This refresh runs without the spinner. isInitialLoad makes it also fetch the download
        // queue, which later plain refreshes skip.
        refreshAll(isInitialLoad = true)
    }

    /**
     * A single coroutine runs the steps in sequence: artists, then custom filters, then tags, then
     * optionally the queue. A failure in one step does not stop the next. On an artists error, the
     * cached or previous list stays on screen and only the loading flags are cleared.
     */
    internal fun refreshAll(showSpinner: Boolean = false, isInitialLoad: Boolean = false) {
        if (showSpinner) {
            // errorMessage is cleared in both branches. Only the visible spinner depends on
            // showSpinner.
            setState { copy(isRefreshing = true, errorMessage = null) }
        } else {
            setState { copy(errorMessage = null) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Lidarr2API.getArtists()) {
                is Result.Success -> {
                    // The cache is written on the IO thread before state is published. The next
                    // initialLoad therefore starts from the newest successful list.
                    saveArtistsToCache(result.data)
                    setStateOnMain {
                        copy(artists = result.data, isLoading = false, isRefreshing = false, isShowingCache = false)
                    }
                }
                is Result.Error -> setStateOnMain { copy(isLoading = false, isRefreshing = false) }
            }
            // Filters are fetched whatever the artists result was. On error, both the current
            // views and their cache are left unchanged.
            when (val filters = Lidarr2API.getCustomFilters()) {
                is Result.Success -> {
                    val views = filters.data.map { it.toCustomView() }
                    saveCustomViewsToCache(views)
                    setStateOnMain { copy(customViews = views) }
                }
                is Result.Error -> {}
            }
            // The server's tags, which the selection bar's Tags sheet lists; on error the loaded ones stay.
            (fetchTags() as? Result.Success)?.let { t -> setStateOnMain { copy(tags = t.data.associateBy { it.id }) } }
            // Only the first load fetches the queue here. Afterwards, the queue refreshes through
            // RefreshQueue and the queue-changing actions.
            if (isInitialLoad) {
                fetchQueueAndUpdateState()
            }
        }
    }

    // ---- Tabs ----

    private fun selectTab(tabId: Int) {
        // Returns early when the tab is already active, so tapping it again does not reset the
        // user's current sort or filters back to the tab's defaults.
        val value = viewState.value
        if (tabId == value.activeTabId) return
        // An id that matches no tab yields null, which withTabDefaults turns into activeTabId 0.
        val tab = value.tabs.firstOrNull { it.id == tabId }
        setState { withTabDefaults(this, tab) }
        // Switching to a MISSING tab starts a load. loadMissing(false) fetches only on the first
        // visit and returns immediately once data is loaded.
        if (tab?.type == ArrLibraryTabType.MISSING) {
            loadMissing(false)
        }
    }

    internal fun addTab(type: ArrLibraryTabType, customFilterId: Int, missingScope: MissingScope?) {
        val value = viewState.value
        // libraryTabStore allocates the id, given both the prefs and the current tabs.
        val id = libraryTabStore.allocateId(prefs, value.tabs)
        val tab = LibraryTab(id = id, type = type, customFilterId = customFilterId, defaultMissingScope = missingScope)
        val tabs = value.tabs + tab
        // The new list is persisted before state is set, so the stored tabs and the shown tabs
        // stay in step.
        persistTabs(tabs)
        // tabJumpSeq++ hands out the old value and then increments. The first jump carries 0 and
        // the next carries 1, so two jumps to the same tab id still differ.
        setState { copy(tabs = tabs, tabJump = ArrTabJump(tab.id, tabJumpSeq++)) }
    }

    internal fun removeTabs(predicate: (LibraryTab) -> Boolean) {
        val value = viewState.value
        val tabs = value.tabs.filterNot(predicate)
        // Equal sizes mean the predicate matched nothing, so neither prefs nor state is touched.
        if (tabs.size == value.tabs.size) return
        persistTabs(tabs)
        // activeTabId is reset to 0 only when no tabs are left. Otherwise it is kept as it was.
        setState { copy(tabs = tabs, activeTabId = if (tabs.isEmpty()) 0 else activeTabId) }
    }

    private fun reorderTabs(tabIds: List<Int>) {
        val value = viewState.value
        val tabs = value.tabs.reorderedBy(tabIds)
        // If reorderedBy returns a list equal to the current one, the prefs write and the state
        // update are skipped.
        if (tabs == value.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun renameTab(tabId: Int, name: String) {
        val value = viewState.value
        val trimmed = name.trim()
        // The name is trimmed, and a blank result clears the custom name. For example, "  Rock "
        // is stored as "Rock", while "   " stores null.
        val newName = if (trimmed.isEmpty()) null else trimmed
        val tabs = value.tabs.map { tab ->
            if (tab.id == tabId && tab.isRenamable) tab.copy(customName = newName) else tab
        }
        // Renaming a tab that is not renamable, an unknown id, or the same name produces an equal
        // list, and the write is skipped.
        if (tabs == value.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    /**
     * The SetDefault events call this to copy the current sort, filter or scope into the active
     * tab's stored defaults.
     */
    private fun updateActiveTab(transform: (LibraryTab) -> LibraryTab) {
        val value = viewState.value
        val tabs = value.tabs.map { tab ->
            if (tab.id == value.activeTabId) transform(tab) else tab
        }
        // If the transform changes nothing, for instance saving a default equal to the stored one,
        // nothing is persisted.
        if (tabs == value.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun persistTabs(tabs: List<LibraryTab>) {
        libraryTabStore.save(prefs, tabs)
    }

    private fun loadOrCreateTabs(): List<LibraryTab> {
        // A stored list is returned exactly as it was saved, even if it is empty.
        libraryTabStore.load(prefs)?.let { return it }
        // On first run, three tabs with ids 1 to 3 are created: all artists, upcoming and missing.
        val tabs = listOf(
            LibraryTab(id = 1, type = ArrLibraryTabType.ALL),
            LibraryTab(id = 2, type = ArrLibraryTabType.MISSING, defaultMissingScope = MissingScope.UPCOMING),
            LibraryTab(id = 3, type = ArrLibraryTabType.MISSING, defaultMissingScope = MissingScope.MISSING),
        )
        // They are saved immediately, so the next launch loads them instead of creating them
        // again.
        libraryTabStore.save(prefs, tabs)
        return tabs
    }

    /** Applies the tab's stored sort / filters / scope and makes it the active tab. */
    private fun withTabDefaults(state: Contract.UIState, tab: LibraryTab?): Contract.UIState {
        // With no tab, only activeTabId changes, to 0. Sort and filters keep their current values.
        if (tab == null) {
            return state.copy(activeTabId = 0)
        }
        // The tab's resolved sort, direction, filters and missing scope overwrite the five
        // matching state fields.
        return state.copy(
            missingScope = tab.resolvedMissingScope,
            sortOption = tab.resolvedSort,
            sortAscending = tab.resolvedSortAscending,
            monitoredFilter = tab.resolvedMonitoredFilter,
            statusFilter = tab.resolvedStatusFilter,
            activeTabId = tab.id,
        )
    }

    private fun updateSort(option: SortOption) {
        val value = viewState.value
        // Text-like sorts start ascending, the rest descending; re-selecting flips the direction.
        val defaultAscending = option == SortOption.TITLE || option == SortOption.QUALITY_PROFILE || option == SortOption.GENRE
        // For example, with TITLE ascending active, choosing TITLE again gives descending.
        // Choosing SIZE gives descending, because SIZE is not text-like, and then choosing GENRE
        // gives ascending.
        val ascending = if (option == value.sortOption) !value.sortAscending else defaultAscending
        setState { copy(sortOption = option, sortAscending = ascending) }
    }

    // ---- Custom views ----

    private fun saveView(view: CustomView) {
        // An id of zero or below marks a filter the server has not stored yet, so it is created
        // rather than updated.
        val isNew = view.filter.id <= 0
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (isNew) {
                Lidarr2API.createCustomFilter(view.filter)
            } else {
                Lidarr2API.updateCustomFilter(view.filter.id, view.filter)
            }
            if (result is Result.Success) {
                // The filter returned by the server replaces the local copy, so a newly created
                // view carries its server-assigned id.
                val saved = result.data.toCustomView()
                val views = if (isNew) {
                    // The list is read from viewState.value when the response arrives, so views
                    // added or removed in the meantime are kept.
                    viewState.value.customViews + saved
                } else {
                    viewState.value.customViews.map { if (it.filter.id == saved.filter.id) saved else it }
                }
                // The dialog closes only on success. On an error it stays open with the user's
                // edits, and no message is shown.
                saveCustomViewsToCache(views)
                setStateOnMain { copy(customViews = views, isViewDialogOpen = false, editingView = null) }
            }
        }
    }

    private fun deleteView(view: CustomView) {
        viewModelScope.launch(Dispatchers.IO) {
            // The view is removed locally only after the server confirms the delete. A failed
            // delete leaves both the list and the cache unchanged.
            if (Lidarr2API.deleteCustomFilter(view.filter.id) is Result.Success) {
                val views = viewState.value.customViews.filter { it.filter.id != view.filter.id }
                saveCustomViewsToCache(views)
                setStateOnMain { copy(customViews = views, isViewDialogOpen = false, editingView = null) }
            }
        }
    }

    // ---- Server commands ----

    private fun runServerCommand(
        command: String,
        successMessage: String,
        errorMessage: String,
        setRunning: Contract.UIState.(Boolean) -> Contract.UIState,
    ) {
        // The running flag is set synchronously, before the coroutine starts, so the UI can
        // disable the action right away.
        setState { setRunning(true) }
        viewModelScope.launch(Dispatchers.IO) {
            val result = Lidarr2API.executeCommand(command)
            // The same setter lambda clears the flag after any result.
            setStateOnMain { setRunning(false) }
            // The message is chosen by the result type. The API payload itself is not read.
            setEffect { Contract.Effect.ShowMessage(if (result is Result.Success) successMessage else errorMessage) }
        }
    }

    private fun restartLidarr() {
        // This guard drops repeated restart taps while one request is still in flight.
        if (viewState.value.isRestarting) return
        setState { copy(isRestarting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The restart result is not inspected. isRestarting is cleared however the call ends.
            Lidarr2API.restart()
            setStateOnMain { copy(isRestarting = false) }
        }
    }

    // ---- History / queue ----

    private fun loadHistory(forceRefresh: Boolean) {
        val value = viewState.value
        // A load is skipped while one is already running. Once history has loaded, only
        // forceRefresh fetches it again.
        if (value.isHistoryLoading || (value.hasLoadedHistory && !forceRefresh)) return
        // The first load shows the full loading state. Later forced loads set isHistoryRefreshing
        // instead, so the existing list stays visible.
        setState { copy(isHistoryLoading = !hasLoadedHistory, isHistoryRefreshing = hasLoadedHistory) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Lidarr2API.getHistory()) {
                is Result.Success -> setStateOnMain {
                    copy(
                        historyItems = result.data.records,
                        hasLoadedHistory = true,
                        isHistoryLoading = false,
                        isHistoryRefreshing = false,
                    )
                }
                is Result.Error -> setStateOnMain { copy(isHistoryLoading = false, isHistoryRefreshing = false) }
            }
        }
    }

    private fun refreshQueue(showSpinner: Boolean) {
        if (showSpinner) {
            // Without showSpinner, isQueueRefreshing is not set here. It is still cleared at the
            // end by fetchQueueAndUpdateState.
            setState { copy(isQueueRefreshing = true) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The two commands run one after another and their results are ignored. The queue is
            // read only after both calls return.
            Lidarr2API.executeCommand("RefreshMonitoredDownloads")
            Lidarr2API.executeCommand("ProcessMonitoredDownloads")
            fetchQueueAndUpdateState()
        }
    }

    private fun removeQueueItem(item: Lidarr2QueueItem, removeFromClient: Boolean, blocklist: Boolean, skipRedownload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The removal result is not checked. The queue is fetched again either way, so the
            // list shows whatever the server now holds.
            Lidarr2API.removeQueueItem(item.id, removeFromClient, blocklist, skipRedownload)
            fetchQueueAndUpdateState()
        }
    }

    private fun grabQueueItem(item: Lidarr2QueueItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same pattern as removal: grab, then reload the queue whatever the outcome.
            Lidarr2API.grabQueueItem(item.id)
            fetchQueueAndUpdateState()
        }
    }

    // ---- Missing ----

    internal fun loadMissing(forceRefresh: Boolean) {
        val value = viewState.value
        // Same guard as loadHistory: at most one fetch at a time, and a refetch only when forced.
        if (value.isMissingLoading || (value.hasLoadedMissing && !forceRefresh)) return
        // As with history, the first load sets isMissingLoading, and later forced loads set
        // isMissingRefreshing instead.
        setState { copy(isMissingLoading = !hasLoadedMissing, isMissingRefreshing = hasLoadedMissing) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Lidarr2API.getMissingGroups()) {
                is Result.Success -> setStateOnMain {
                    copy(
                        missingGroups = result.data,
                        hasLoadedMissing = true,
                        isMissingLoading = false,
                        isMissingRefreshing = false,
                    )
                }
                is Result.Error -> setStateOnMain { copy(isMissingLoading = false, isMissingRefreshing = false) }
            }
        }
    }

    private fun toggleMissingArtistExpanded(artistId: Int) {
        setState {
            val expanded = expandedMissingArtistIds.toMutableSet()
            // add returns false when the id is already in the set, in which case it is removed.
            // This makes the call a toggle.
            if (!expanded.add(artistId)) {
                expanded.remove(artistId)
            }
            copy(expandedMissingArtistIds = expanded)
        }
    }

    private fun searchAlbum(albumId: Int) {
        // Prevents a second search for the same album while its first search is still running.
        if (viewState.value.missingSearchStates[albumId] == AlbumSearchState.SEARCHING) return
        // The artist id comes from the loaded missing groups. It is null when the album appears in
        // none of them.
        val artistId = viewState.value.missingGroups.firstNotNullOfOrNull { group ->
            group.albums.firstOrNull { it.album.id == albumId }?.album?.artistId
        }
        // The map is replaced with a new one holding the SEARCHING entry. The UI observes it as a
        // new value.
        setState { copy(missingSearchStates = missingSearchStates + (albumId to AlbumSearchState.SEARCHING)) }
        viewModelScope.launch(Dispatchers.IO) {
            // Waits for the search command, then records GRABBED or NO_RESULTS (or clears the entry).
            SearchAlbumJob(albumId, this@Lidarr2ViewModel, artistId)()
        }
    }

    private fun openMissingReleaseSheet(albumId: Int) {
        // Releases, grab progress and grabbed guids from any earlier sheet are cleared before the
        // new album's fetch starts.
        setState {
            copy(
                isMissingReleaseSheetOpen = true,
                missingReleaseSheetAlbumId = albumId,
                missingReleases = emptyList(),
                isLoadingMissingReleases = true,
                missingGrabbingGuid = null,
                missingGrabbedGuids = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Lidarr2API.getAlbumReleases(albumId)) {
                is Result.Success -> setStateOnMain {
                    // If the user opened another album's sheet before this response arrived, the
                    // result is dropped. For example, open album 5, then album 8: album 5's
                    // releases never overwrite album 8's.
                    if (missingReleaseSheetAlbumId == albumId) {
                        copy(missingReleases = result.data, isLoadingMissingReleases = false)
                    } else {
                        this
                    }
                }
                is Result.Error -> setStateOnMain { copy(isLoadingMissingReleases = false) }
            }
        }
    }

    private fun grabMissingRelease(guid: String, indexerId: Int) {
        setState { copy(missingGrabbingGuid = guid) }
        // The album id is captured before the launch, so the check after the grab compares it
        // against whichever sheet is open at completion.
        val albumId = viewState.value.missingReleaseSheetAlbumId
        viewModelScope.launch(Dispatchers.IO) {
            val result = Lidarr2API.grabRelease(guid, indexerId)
            setStateOnMain {
                // A guid counts as grabbed only on success and only if the same album's sheet is
                // still open. The in-progress guid is cleared in every case.
                if (result is Result.Success && missingReleaseSheetAlbumId == albumId) {
                    copy(missingGrabbingGuid = null, missingGrabbedGuids = missingGrabbedGuids + guid)
                } else {
                    copy(missingGrabbingGuid = null)
                }
            }
        }
    }

    // ---- Bulk editor ----

    private fun bulkEdit(
        errorMessage: String,
        successMessage: (Int) -> String,
        updateArtist: ((Lidarr2Artist) -> Lidarr2Artist)?,
        buildBody: (List<Int>) -> LidarrBulkEditBody,
    ) {
        // The selection is copied into a list so the request body and the local update both use
        // the same ids, even if the selection changes during the call.
        val ids = viewState.value.selectedArtistIds.toList()
        // Returns when nothing is selected or another bulk operation is running, so two bulk
        // requests never overlap.
        if (ids.isEmpty() || viewState.value.isBulkUpdating) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (Lidarr2API.editArtists(buildBody(ids))) {
                is Result.Success -> {
                    // A null updateArtist leaves the local artist objects as they are. The list is
                    // still written to the cache, and the selection is still cleared.
                    val artists = if (updateArtist == null) {
                        viewState.value.artists
                    } else {
                        // Only the artists whose ids were sent are transformed. All others pass
                        // through unchanged.
                        viewState.value.artists.map { if (it.id in ids) updateArtist(it) else it }
                    }
                    saveArtistsToCache(artists)
                    setStateOnMain { copy(artists = artists, selectedArtistIds = emptySet(), isBulkUpdating = false) }
                    // The count is the number of ids sent. For example, three selected artists
                    // give "… for 3 artists".
                    setEffect { Contract.Effect.ShowMessage(successMessage(ids.size)) }
                }
                is Result.Error -> {
                    setStateOnMain { copy(isBulkUpdating = false) }
                    setEffect { Contract.Effect.ShowMessage(errorMessage) }
                }
            }
        }
    }

    private fun bulkEditTags(add: Set<Int>, remove: Set<Int>) {
        val ids = viewState.value.selectedArtistIds.toList()
        // A no-op when there is nothing to add or remove.
        if (ids.isEmpty() || viewState.value.isBulkUpdating || (add.isEmpty() && remove.isEmpty())) return
        // isBulkUpdating is set here. The launched action is responsible for clearing it.
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // BulkEditTagsAction.kt: the two editor calls, the local tags, a refresh and the bulkTagsMessage message.
            BulkEditTagsAction(add, ids, remove, this@Lidarr2ViewModel).run()
        }
    }

    /** The single call whose result went unread (no local tags, no message), no longer called. */
    private fun editArtistTagsQuietly(ids: List<Int>, add: Set<Int>, remove: Set<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            Lidarr2API.editArtistTags(ids, add, remove)
            setStateOnMain { copy(isBulkUpdating = false) }
        }
    }

    private fun bulkSearch() {
        val ids = viewState.value.selectedArtistIds.toList()
        // Unlike the other bulk actions, this one sets no busy flag and keeps the selection. Its
        // result is not shown.
        if (ids.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            Lidarr2API.searchArtists(ids)
        }
    }

    private fun bulkDelete(deleteFiles: Boolean, addImportListExclusion: Boolean) {
        val ids = viewState.value.selectedArtistIds.toList()
        // Same guard as bulkEdit. It blocks deletes while another bulk operation is running.
        if (ids.isEmpty() || viewState.value.isBulkUpdating) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (Lidarr2API.deleteArtists(ids, deleteFiles, addImportListExclusion)) {
                is Result.Success -> {
                    // On success, the deleted artists are dropped locally and from the cache
                    // without a refetch. On error, only the busy flag is cleared.
                    val artists = viewState.value.artists.filterNot { it.id in ids }
                    saveArtistsToCache(artists)
                    setStateOnMain { copy(artists = artists, selectedArtistIds = emptySet(), isBulkUpdating = false) }
                }
                is Result.Error -> setStateOnMain { copy(isBulkUpdating = false) }
            }
        }
    }

    private fun createTag(label: String) {
        // No busy flag or message is set before the launch.
        viewModelScope.launch(Dispatchers.IO) {
            // RunCreateTag.kt: the new tag goes into state.tags, where the Tags sheet looks for it.
            runCreateTag(label)
        }
    }

    // ---- Load / save helpers ----

    private fun loadLayoutMode(): ViewMode {
        val name = prefs.getString("lidarr_layout_mode", null) ?: return ViewMode.GRID
        // A missing key and a stored name that matches no ViewMode entry both fall back to GRID.
        return ViewMode.entries.find { it.name == name } ?: ViewMode.GRID
    }

    private fun saveLayoutMode(mode: ViewMode) {
        // apply() writes to disk asynchronously. The in-memory prefs already hold the new value
        // when the next read happens.
        prefs.edit().putString("lidarr_layout_mode", mode.name).apply()
    }

    /**
     * Grouped headers are on until the user turns them off.
     */
    private fun loadGroupedHeadersEnabled(): Boolean =
        prefs.getBoolean("lidarr_grouped_headers_enabled", true)

    private fun saveGroupedHeadersEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("lidarr_grouped_headers_enabled", enabled).apply()
    }

    /** Artist / custom view cache persistence. The four helpers swallow Gson exceptions
     *  so a corrupt blob falls back to an empty list instead of crashing. */
    private fun loadArtistsFromCache(): List<Lidarr2Artist> {
        return try {
            val json = prefs.getString(CACHE_KEY_ARTISTS, null) ?: return emptyList()
            // The anonymous TypeToken subclass keeps the generic list type, which Gson needs in
            // order to build Lidarr2Artist elements.
            val type = object : TypeToken<MutableList<Lidarr2Artist?>>() {}.type
            // fromJson can return null, for example for the JSON text null. That case also yields
            // an empty list.
            gson.fromJson<MutableList<Lidarr2Artist>?>(json, type) ?: emptyList()
        } catch (e: Exception) { emptyList() }
    }

    internal fun saveArtistsToCache(artists: List<Lidarr2Artist>) {
        // The full artist list is serialized on every call. Callers invoke this from IO
        // coroutines, not the main thread.
        try { prefs.edit().putString(CACHE_KEY_ARTISTS, gson.toJson(artists)).apply() } catch (_: Exception) {}
    }

    private fun loadCustomViewsFromCache(): List<CustomView> {
        return try {
            val json = prefs.getString(CACHE_KEY_CUSTOM_VIEWS, null) ?: return emptyList()
            val type = object : TypeToken<MutableList<LidarrCustomFilter?>>() {}.type
            // Only the raw filters are stored. Each is wrapped again through toCustomView, so
            // CustomView fields other than filter start from their defaults.
            val list = gson.fromJson<MutableList<LidarrCustomFilter>?>(json, type) ?: return emptyList()
            list.map { it.toCustomView() }
        } catch (e: Exception) { emptyList() }
    }

    internal fun saveCustomViewsToCache(views: List<CustomView>) {
        // Only each view's filter is written, matching what loadCustomViewsFromCache reads back.
        try { prefs.edit().putString(CACHE_KEY_CUSTOM_VIEWS, gson.toJson(views.map { it.filter })).apply() } catch (_: Exception) {}
    }

    /**
     * Wraps a server filter into a CustomView. Every other CustomView field keeps its default.
     */
    internal fun LidarrCustomFilter.toCustomView() = CustomView(filter = this)

    // ---- Queue refresh ----

    /**
     * Replaces the queue list on success and keeps the previous list on error.
     * Either way the queue refresh spinner is cleared.
     */
    internal suspend fun fetchQueueAndUpdateState() {
        // On error, the fallback reads viewState.value from the calling coroutine, so the list
        // shown before the call is written back as it was.
        val records = when (val q = Lidarr2API.getQueue()) {
            is Result.Success -> q.data.records
            is Result.Error -> viewState.value.queueItems
        }
        setStateOnMain { copy(queueItems = records, isQueueRefreshing = false) }
    }
}

const val LIDARR_FILTER_TYPE = "artistIndex"
/**
 * A 30-day constant that nothing in the code here reads.
 */
private const val UPCOMING_DAYS = 30L

/**
 * The "All Artists" pseudo custom-view; its id of -1 means no filter rules are applied.
 */
val ALL_ARTISTS_VIEW = CustomView(
    filter = LidarrCustomFilter(id = -1, label = "All Artists"),
)

// ---------- grouping ----------

/** "1 artist" / "N artists". */
fun artistCountLabel(count: Int): String = if (count == 1) "1 artist" else "$count artists"

/**
 * The first ten characters are read as an ISO date, so a timestamp in the form
 * YYYY-MM-DDThh:mm:ssZ becomes the month name plus the year, in the device locale.
 */
private fun monthYearLabel(dateStr: String?): String {
    if (dateStr == null) return "Unknown"
    // A string shorter than ten characters makes substring throw. runCatching turns that, like any
    // parse failure, into "Unknown".
    val d = runCatching { LocalDate.parse(dateStr.substring(0, 10)) }.getOrNull() ?: return "Unknown"
    return "${d.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${d.year}"
}

/**
 * Takes the first four characters without checking them, so any string of four or more characters
 * produces a label.
 */
private fun yearLabel(dateStr: String?): String =
    if (dateStr != null && dateStr.length >= 4) dateStr.substring(0, 4) else "Unknown"

private fun ratingGroupLabel(value: Double?): String {
    val rating = value ?: 0.0
    // A null, zero or negative rating is "Unrated". Otherwise the rating is floored and clamped:
    // 7.8 gives "7★" and 12.0 gives "10★".
    return if (rating <= 0) "Unrated" else "${floor(rating).toInt().coerceIn(0, 10)}★"
}

private fun sizeGroupLabel(bytes: Long?): String {
    val b = bytes ?: 0L
    if (b <= 0L) return "No Files"
    // Uses decimal gigabytes. For example, 12_400_000_000 bytes is 12.4 GB, which floors to bucket
    // 10 and is labelled "10–15 GB".
    val gb = b / 1_000_000_000.0
    // Integer truncation picks the bucket: 3 GB gives bucket 0 ("0–5 GB"), and 5 GB exactly gives
    // "5–10 GB".
    val lower = (gb / 5).toInt() * 5                 // buckets of 5 GB
    return "$lower–${lower + 5} GB"
}

/**
 * The branches are checked top to bottom, so each count falls into the first range it fits: 4
 * gives "2–4 Albums", 10 gives "10–19 Albums" and 20 gives "20+ Albums".
 */
private fun albumCountGroupLabel(count: Int): String = when {
    count <= 0 -> "No Albums"
    count == 1 -> "1 Album"
    count < 5 -> "2–4 Albums"
    count < 10 -> "5–9 Albums"
    count < 20 -> "10–19 Albums"
    else -> "20+ Albums"
}

private fun progressGroupLabel(artist: Lidarr2Artist): String {
    // A zero track count is handled before the statistics are read. Missing statistics later count
    // as 0 percent, which is "No Files".
    if (artist.trackCount == 0) return "No Tracks"
    val pct = artist.statistics?.percentOfTracks ?: 0.0
    return when {
        // The thresholds are inclusive lower bounds: 75.0 gives "75–99%", while 60 gives "50–74%".
        pct >= 100.0 -> "Complete"
        pct >= 75.0 -> "75–99%"
        pct >= 50.0 -> "50–74%"
        pct >= 25.0 -> "25–49%"
        pct > 0.0 -> "1–24%"
        else -> "No Files"
    }
}

/**
 * Per-artist section label. `TITLE` buckets by first letter; other criteria
 * bucket by month/year, rating, size, etc.
 */
private fun groupHeaderFor(a: Lidarr2Artist, groupBy: SortOption, profileById: Map<Int, Lidarr2QualityProfile>): String =
    when (groupBy) {
        // The first non-space character of sortKey is upper-cased. Digits and symbols all fall
        // into one "#" section.
        SortOption.TITLE -> a.sortKey.trim().firstOrNull()?.uppercaseChar()?.takeIf { it.isLetter() }?.toString() ?: "#"
        SortOption.DATE_ADDED -> monthYearLabel(a.added)
        // The next album is grouped by month and year, but the last album only by year. The two
        // fallback labels are also different.
        SortOption.NEXT_ALBUM -> a.nextAlbum?.releaseDate?.let(::monthYearLabel) ?: "No Upcoming Album"
        SortOption.LAST_ALBUM -> a.lastAlbum?.releaseDate?.let(::yearLabel) ?: "No Albums"
        SortOption.RATING -> ratingGroupLabel(a.ratings?.value)
        // With the default empty profile map, every artist lands in "Unknown".
        SortOption.QUALITY_PROFILE -> profileById[a.qualityProfileId]?.name ?: "Unknown"
        SortOption.GENRE -> a.genres.firstOrNull() ?: "Unknown"
        SortOption.SIZE -> sizeGroupLabel(a.sizeOnDisk)
        SortOption.ALBUM_COUNT -> albumCountGroupLabel(a.albumCount)
        SortOption.TRACK_PROGRESS -> progressGroupLabel(a)
    }

/**
 * Walks an already-sorted artist list and buckets consecutive artists that share
 * a grouping label, so each section gets one header.
 */
fun groupArtists(
    artists: List<Lidarr2Artist>,
    groupBy: SortOption,
    profileById: Map<Int, Lidarr2QualityProfile> = emptyMap(),
): List<ArtistGroup> {
    // Labels are compared only with the previous artist, so the list must already be sorted by the
    // same criterion. For example, the label sequence A, A, B, A produces three groups: A(2),
    // B(1), A(1).
    if (artists.isEmpty()) return emptyList()
    val groups = mutableListOf<ArtistGroup>()
    var current = mutableListOf<Lidarr2Artist>()
    var currentLabel: String? = null
    // currentLabel is null only before the first artist, so the first flush adds nothing. A fresh
    // list is started rather than the old one cleared, because the group just added still holds
    // that list.
    fun flush() {
        val label = currentLabel
        if (label != null) groups.add(ArtistGroup(label, current))
        current = mutableListOf()
    }
    for (artist in artists) {
        val label = groupHeaderFor(artist, groupBy, profileById)
        if (label != currentLabel) {
            flush()
            currentLabel = label
        }
        current.add(artist)
    }
    // The final flush emits the last run, which the loop never closes itself.
    flush()
    return groups
}

// ---------- wanted albums ----------

/**
 * Merges missing, cutoff-unmet and upcoming albums (first occurrence of an album id wins),
 * groups them by monitored artist with the newest release first, and orders the groups
 * by their newest release date.
 */
fun groupWantedAlbums(
    missing: List<Lidarr2Album>,
    cutoffUnmet: List<Lidarr2Album>,
    upcoming: List<Lidarr2Album>,
    artistsById: Map<Int, Lidarr2Artist>,
): List<Lidarr2MissingGroup> {
    // The concatenation order decides which kind an album keeps when its id is in more than one
    // list. MISSING wins over CUTOFF_UNMET, which wins over UPCOMING.
    val all = missing.map { Lidarr2MissingAlbum(it, MissingAlbumKind.MISSING) } +
        cutoffUnmet.map { Lidarr2MissingAlbum(it, MissingAlbumKind.CUTOFF_UNMET) } +
        upcoming.map { Lidarr2MissingAlbum(it, MissingAlbumKind.UPCOMING) }
    return all
        .distinctBy { it.album.id }
        .groupBy { it.album.artistId }
        .mapNotNull { (artistId, albums) ->
            val artist = artistsById[artistId]
                ?: albums.firstNotNullOfOrNull { it.album.artist }
                ?: return@mapNotNull null
            if (!artist.monitored) return@mapNotNull null
            // Release dates are compared as strings, which orders ISO timestamps chronologically.
            // A null date is treated as an empty string and sorts last in descending order.
            Lidarr2MissingGroup(artist, albums.sortedByDescending { it.album.releaseDate ?: "" })
        }
        .sortedByDescending { group -> group.albums.maxOfOrNull { it.album.releaseDate ?: "" } ?: "" }
}

/** True when the album has no parseable release date or it lies in the future. */
internal fun isUnreleased(album: Lidarr2Album): Boolean {
    // Instant.parse needs a full instant with a zone, such as YYYY-MM-DDThh:mm:ssZ. A date-only
    // string fails to parse and is therefore treated as unreleased.
    val instant = album.releaseDate?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return true
    return instant.isAfter(Instant.now())
}

// ---------- custom-view resolution ----------

fun applyCustomView(
    artists: List<Lidarr2Artist>,
    search: String,
    view: CustomView,
    sort: SortOption = SortOption.TITLE,
    asc: Boolean = true,
    profileById: Map<Int, Lidarr2QualityProfile> = emptyMap(),
): List<Lidarr2Artist> {
    // Runs in three stages: custom-filter rules, then the search text, then the sort. An empty
    // search skips the text stage.
    var list = artists
    // Id -1 (ALL_ARTISTS_VIEW) or an empty rule list skips filtering. Otherwise an artist must
    // satisfy every rule.
    if (view.filter.id != -1 && view.filter.filters.isNotEmpty()) {
        list = list.filter { a -> view.filter.filters.all { it.matches(a) } }
    }
    if (search.isNotEmpty()) {
        // Search matches any part of the artist name, ignoring case.
        list = list.filter { it.artistName.contains(search, ignoreCase = true) }
    }
    return sortArtists(list, sort, asc, profileById)
}

// ---------- sorting ----------

/**
 * Pure, UI-free artist sort. For the album sorts, artists without a release date
 * sort to the end.
 */
fun sortArtists(
    artists: List<Lidarr2Artist>,
    sort: SortOption,
    asc: Boolean,
    profileById: Map<Int, Lidarr2QualityProfile> = emptyMap(),
): List<Lidarr2Artist> = when (sort) {
    // sortedBy and sortedByDescending are stable, so artists with equal keys keep their input
    // order under every sort option.
    SortOption.TITLE -> if (asc) artists.sortedBy { it.sortKey } else artists.sortedByDescending { it.sortKey }
    SortOption.DATE_ADDED -> if (asc) artists.sortedBy { it.added } else artists.sortedByDescending { it.added }
    SortOption.NEXT_ALBUM -> {
        // Dated artists are sorted, and the dateless ones are appended after them in their
        // original order, in both directions.
        val (withDate, withoutDate) = artists.partition { it.nextAlbum?.releaseDate != null }
        (if (asc) withDate.sortedBy { it.nextAlbum?.releaseDate } else withDate.sortedByDescending { it.nextAlbum?.releaseDate }) + withoutDate
    }
    SortOption.LAST_ALBUM -> {
        val (withDate, withoutDate) = artists.partition { it.lastAlbum?.releaseDate != null }
        (if (asc) withDate.sortedBy { it.lastAlbum?.releaseDate } else withDate.sortedByDescending { it.lastAlbum?.releaseDate }) + withoutDate
    }
    SortOption.RATING -> {
        // A missing rating counts as 0.0, so unrated artists sort together with zero-rated ones.
        val rating = { a: Lidarr2Artist -> a.ratings?.value ?: 0.0 }
        if (asc) artists.sortedBy(rating) else artists.sortedByDescending(rating)
    }
    SortOption.QUALITY_PROFILE -> {
        // An unknown profile sorts as an empty name, so those artists come first when ascending.
        val name = { a: Lidarr2Artist -> profileById[a.qualityProfileId]?.name.orEmpty() }
        if (asc) artists.sortedBy(name) else artists.sortedByDescending(name)
    }
    SortOption.GENRE -> {
        // Only the first genre is used. Artists without genres sort as an empty string.
        val genre = { a: Lidarr2Artist -> a.genres.firstOrNull().orEmpty() }
        if (asc) artists.sortedBy(genre) else artists.sortedByDescending(genre)
    }
    SortOption.SIZE -> if (asc) artists.sortedBy { it.sizeOnDisk } else artists.sortedByDescending { it.sizeOnDisk }
    SortOption.ALBUM_COUNT -> if (asc) artists.sortedBy { it.albumCount } else artists.sortedByDescending { it.albumCount }
    SortOption.TRACK_PROGRESS -> {
        // Missing statistics count as 0 percent progress.
        val progress = { a: Lidarr2Artist -> a.statistics?.percentOfTracks ?: 0.0 }
        if (asc) artists.sortedBy(progress) else artists.sortedByDescending(progress)
    }
}

// ---------- activity ----------

/** Display label for the monitor-new-items setting. */
fun monitorNewItemsLabel(raw: String?): String = when (raw) {
    "all" -> "All albums"
    "new" -> "New albums only"
    "none" -> "None"
    else -> raw ?: "Unknown"
}

// ---------- custom-view filter evaluation ----------

fun LidarrFilterRule.matches(a: Lidarr2Artist): Boolean {
    // Relative date rules ({"value": n, "time": unit})
    if (value is JsonObject) {
        // A relative rule is written as an object with an amount and an optional unit. A rule with
        // no amount passes every artist.
        val obj = value.asJsonObject
        val amountNode = obj["value"] ?: return true
        val amount = amountNode.asLong
        val unit = obj["time"]?.asString ?: "days"
        // For example, an amount of 2 with unit "weeks" becomes 14 days, and a missing unit is
        // read as days.
        val days = unitToDays(amount, unit)
        // A relative rule on any other key passes. An artist without the date the rule names fails
        // it.
        val dateStr = when (key) {
            "lastAlbum" -> a.lastAlbum?.releaseDate
            "nextAlbum" -> a.nextAlbum?.releaseDate
            "added" -> a.added
            else -> return true
        } ?: return false
        // An unparseable date fails the rule rather than passing it.
        val date = runCatching { LocalDate.parse(dateStr.substring(0, 10)) }.getOrNull() ?: return false
        val today = LocalDate.now()
        // The windows are inclusive of today and of the boundary day. With 14 days, a date 10 days
        // ago satisfies inLast, and a future date satisfies notInLast.
        return when (type) {
            "inLast" -> !date.isBefore(today.minusDays(days)) && !date.isAfter(today)
            "inNext" -> !date.isBefore(today) && !date.isAfter(today.plusDays(days))
            "notInLast" -> date.isBefore(today.minusDays(days)) || date.isAfter(today)
            "notInNext" -> date.isBefore(today) || date.isAfter(today.plusDays(days))
            else -> true
        }
    }

    // Plain rules: only the first array element is evaluated
    if (value !is JsonArray) return true
    // An empty array passes every artist. Any elements after the first are ignored.
    val first = value.asJsonArray.firstOrNull() ?: return true
    // A first element that is an object, an array or JSON null also passes every artist.
    val primitive = first.takeIf { it is JsonPrimitive }?.asJsonPrimitive ?: return true
    // Whole numbers lose their decimal part, so 5.0 becomes "5" and toIntOrNull can read ids. 2.5
    // stays "2.5".
    val v: String = when {
        primitive.isBoolean -> primitive.asBoolean.toString()
        primitive.isNumber -> {
            val d = primitive.asDouble
            if (d == d.toLong().toDouble()) d.toLong().toString() else d.toString()
        }
        else -> primitive.asString
    } ?: return true
    // Keys not listed here pass. For the numeric keys, a value that does not parse also passes.
    return when (key) {
        "monitored" -> a.monitored == (v == "true")
        "status" -> if (type == "notEqual") a.status != v else a.status == v
        "artistName" -> textMatches(a.artistName, v, type)
        "path" -> textMatches(a.path, v, type)
        "qualityProfileId" -> {
            // A non-numeric id never counts as equal, so an equal rule fails and a notEqual rule
            // passes.
            val id = v.toIntOrNull(); val eq = id != null && a.qualityProfileId == id
            if (type == "notEqual") !eq else eq
        }
        "metadataProfileId" -> {
            val id = v.toIntOrNull(); val eq = id != null && a.metadataProfileId == id
            if (type == "notEqual") !eq else eq
        }
        "artistType" -> {
            // Artist type is compared as a whole word, ignoring case. notEqual inverts the result.
            val eq = a.artistType.equals(v, ignoreCase = true)
            if (type == "notEqual") !eq else eq
        }
        "albumCount" -> v.toIntOrNull()?.let { compareInt(a.albumCount, it, type) } ?: true
        "sizeOnDisk" -> v.toLongOrNull()?.let { compareLong(a.sizeOnDisk, it, type) } ?: true
        "genres" -> if (type == "notContains") a.genres.none { it.contains(v, true) } else a.genres.any { it.contains(v, true) }
        "tags" -> v.toIntOrNull()?.let { if (type == "notContains") it !in a.tags else it in a.tags } ?: true
        "ratings" -> v.toDoubleOrNull()?.let { compareDouble(a.ratings?.value ?: 0.0, it, type) } ?: true
        "trackProgress" -> v.toDoubleOrNull()?.let { compareDouble(a.statistics?.percentOfTracks ?: 0.0, it, type) } ?: true
        "nextAlbum" -> matchDateField(a.nextAlbum?.releaseDate, v, type)
        "lastAlbum" -> matchDateField(a.lastAlbum?.releaseDate, v, type)
        "added" -> matchDateField(a.added, v, type)
        else -> true
    }
}

/**
 * Units smaller than a day use integer division: 36 hours gives 1 day and 23 hours gives 0. Months
 * count as 30 days.
 */
private fun unitToDays(amount: Long, unit: String): Long = when (unit) {
    "seconds" -> amount / 86_400
    "minutes" -> amount / 1_440
    "hours" -> amount / 24
    "weeks" -> amount * 7
    "months" -> amount * 30
    else -> amount
}

/** Compares a date against a filter value in M/D/YYYY form; an unparseable filter value matches. */
private fun matchDateField(dateStr: String?, filterValue: String, type: String): Boolean {
    // A missing or unparseable artist date always fails. An unparseable filter value passes, per
    // the comment above.
    if (dateStr == null) return false
    val date = runCatching { LocalDate.parse(dateStr.substring(0, 10)) }.getOrNull() ?: return false
    val filterDate = runCatching {
        val parts = filterValue.split("/")
        // The parts are read as month, day, year. A value with fewer than three parts throws
        // inside runCatching and so counts as unparseable.
        LocalDate.of(parts[2].toInt(), parts[0].toInt(), parts[1].toInt())
    }.getOrNull() ?: return true
    // Both comparisons are strict, so a date equal to the filter day matches neither "before" nor
    // "after". Any other type passes.
    return when (type) {
        "before" -> date.isBefore(filterDate)
        "after" -> date.isAfter(filterDate)
        else -> true
    }
}

/**
 * notEqual compares whole strings and notContains tests substrings, both ignoring case, and a null
 * field passes both. Every other type, including "equal", tests for a case-insensitive substring
 * and fails on null.
 */
private fun textMatches(field: String?, value: String, type: String): Boolean =
    if (type == "notEqual") field?.equals(value, true) != true else
    if (type == "notContains") field?.contains(value, true) != true else field?.contains(value, true) == true

/**
 * Widens both values to Long so integer and long fields share one set of comparison rules.
 */
private fun compareInt(field: Int, target: Int, type: String): Boolean = compareLong(field.toLong(), target.toLong(), type)

/**
 * Any type not listed, including "equal" or an unknown string, falls back to exact equality.
 */
private fun compareLong(field: Long, target: Long, type: String): Boolean = when (type) {
    "greaterThan" -> field > target
    "lessThan" -> field < target
    "greaterThanOrEqual" -> field >= target
    "lessThanOrEqual" -> field <= target
    "notEqual" -> field != target
    else -> field == target
}

/**
 * Same rules as compareLong. Equality on doubles is exact, so a target of 50.0 does not match
 * 49.99.
 */
private fun compareDouble(field: Double, target: Double, type: String): Boolean = when (type) {
    "greaterThan" -> field > target
    "lessThan" -> field < target
    "greaterThanOrEqual" -> field >= target
    "lessThanOrEqual" -> field <= target
    "notEqual" -> field != target
    else -> field == target
}
