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

/**
 * Drives the Lidarr library screen: artists, tabs, custom views, queue, history, missing albums
 * and bulk edits. The state persisted in prefs is scoped to the current server.
 */
class Lidarr2ViewModel(
    private val context: Application
) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(context) {

    private val gson = Gson()
    /**
     * Both cache keys live in the current server's preferences, since prefs re-resolves on every
     * access.
     */
    private val CACHE_KEY_ARTISTS = "lidarr2_cached_artists"
    private val CACHE_KEY_CUSTOM_VIEWS = "lidarr2_cached_custom_filters"

    /** Shared preferences of the current server. */
    private val prefs: SharedPreferences get() = ServerManager.GetCurrentSharedPreferences(context)

    /** Monotonic counter so repeat jumps to the same tab still change the flow value. */
    private var tabJumpSeq = 0L

    override fun setInitialState() = Contract.UIState()

    override fun handleEvents(event: Contract.Event) {
        when (event) {
            // Library
            is Contract.Event.Refresh -> refreshAll(showSpinner = true)
            is Contract.Event.RefreshSilent -> refreshAll(showSpinner = false)
            is Contract.Event.SearchQueryChanged -> setState { copy(searchQuery = event.query) }
            is Contract.Event.SortChanged -> updateSort(event.sort)
            is Contract.Event.SetDefaultSort -> updateActiveTab { tab ->
                tab.copy(
                    sort = viewState.value.sortOption,
                    sortAscending = viewState.value.sortAscending,
                )
            }
            is Contract.Event.MonitoredFilterChanged ->
                setState { copy(monitoredFilter = event.filter) }
            is Contract.Event.SetDefaultMonitoredFilter -> updateActiveTab { tab ->
                tab.copy(monitoredFilter = viewState.value.monitoredFilter)
            }
            is Contract.Event.StatusFilterChanged ->
                setState { copy(statusFilter = event.filter) }
            is Contract.Event.SetDefaultStatusFilter -> updateActiveTab { tab ->
                tab.copy(statusFilter = viewState.value.statusFilter)
            }
            is Contract.Event.ViewModeChanged -> {
                // Persisted so the next initialLoad restores it through loadLayoutMode.
                saveLayoutMode(event.mode)
                setState { copy(viewMode = event.mode) }
            }
            is Contract.Event.GroupedHeadersEnabledChanged -> {
                // Persisted so the next initialLoad restores it through loadGroupedHeadersEnabled.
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
                setState { copy(showViewDialog = true, editingView = null) }
            is Contract.Event.ShowEditViewDialog ->
                setState { copy(showViewDialog = true, editingView = event.view) }
            is Contract.Event.DismissViewDialog ->
                setState { copy(showViewDialog = false, editingView = null) }
            is Contract.Event.SaveView -> saveView(event.view)
            is Contract.Event.DeleteView -> deleteView(event.view)
            is Contract.Event.OpenSearch ->
                setState { copy(isSearchOpen = true) }
            is Contract.Event.CloseSearch ->
                setState { copy(searchQuery = "", isSearchOpen = false) }
            is Contract.Event.UpdateLibrary ->
                runServerCommand("RefreshArtist", "Library update started", "Couldn't update library") { copy(isUpdatingLibrary = it) }
            is Contract.Event.RssSync ->
                runServerCommand("RssSync", "RSS sync started", "Couldn't start RSS sync") { copy(isRssSyncing = it) }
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
                tab.copy(missingScope = viewState.value.missingScope)
            }
            is Contract.Event.ToggleMissingArtistExpanded -> toggleMissingArtistExpanded(event.artistId)
            is Contract.Event.SearchMissingAlbum -> searchAlbum(event.albumId)
            is Contract.Event.OpenMissingReleaseSheet -> openMissingReleaseSheet(event.albumId)
            is Contract.Event.DismissMissingReleaseSheet ->
                setState { copy(showMissingReleaseSheet = false) }
            is Contract.Event.GrabMissingRelease -> grabMissingRelease(event.guid, event.indexerId)
            // Selection + bulk editor
            is Contract.Event.ToggleSelection -> setState {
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
                        // Gives "Moving <count> to <path>" when moving files, else "Root folder
                        // changed for <count>: <path>".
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

    fun initialLoad() {
        val artists = loadArtistsFromCache()
        val customViews = loadCustomViewsFromCache()
        val tabs = loadOrCreateTabs()
        // The first tab visible given the cached custom views becomes active. If none is visible,
        // activeTabId is 0.
        val tab = visibleTabsOf(tabs, customViews).firstOrNull()
        setState {
            // Layout preferences are read from the current server's prefs as the state is built.
            val mode = loadLayoutMode()
            val groupedHeadersEnabled = loadGroupedHeadersEnabled()
            withTabDefaults(
                copy(
                    artists = artists,
                    isLoading = artists.isEmpty(),
                    isShowingCache = artists.isNotEmpty(),
                    viewMode = mode,
                    groupedHeadersEnabled = groupedHeadersEnabled,
                    customViews = customViews,
                    tabs = tabs,
                ),
                tab
            )
        }
        // Only the initial load also fetches the queue.
        refreshAll(isInitialLoad = true)
    }

    /**
     * errorMessage is cleared on every refresh. showSpinner only controls isRefreshing.
     */
    private fun refreshAll(showSpinner: Boolean = false, isInitialLoad: Boolean = false) {
        if (showSpinner) {
            setState { copy(isRefreshing = true, errorMessage = null) }
        } else {
            setState { copy(errorMessage = null) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Lidarr2API.getArtists()) {
                is Result.Success -> {
                    saveArtistsToCache(result.data)
                    // The cache is written before state changes, so the next initialLoad starts
                    // from this list.
                    setStateOnMain {
                        copy(artists = result.data, isLoading = false, isRefreshing = false, isShowingCache = false)
                    }
                }
                is Result.Error -> setStateOnMain { copy(isLoading = false, isRefreshing = false) }
            }
            // Custom filters are fetched after artists in the same coroutine. On error the cached
            // views stay.
            when (val filters = Lidarr2API.getCustomFilters()) {
                is Result.Success -> {
                    val views = filters.data.map { it.toCustomView() }
                    saveCustomViewsToCache(views)
                    setStateOnMain { copy(customViews = views) }
                }
                is Result.Error -> {}
            }
            if (isInitialLoad) {
                fetchQueueAndUpdateState()
            }
        }
    }

    // ---- Tabs ----

    private fun selectTab(tabId: Int) {
        val value = viewState.value
        // Re-selecting the active tab returns early, so the tab's stored defaults don't overwrite
        // sort or filter changes the user hasn't saved as defaults.
        if (tabId == value.activeTabId) return
        val tab = value.tabs.firstOrNull { it.id == tabId }
        // An unknown tabId yields null, which makes activeTabId 0.
        setState { withTabDefaults(this, tab) }
        if (tab?.type == ArrLibraryTabType.MISSING) {
            loadMissing(false)
        }
    }

    internal fun addTab(type: ArrLibraryTabType, customFilterId: Int, missingScope: MissingScope?) {
        val value = viewState.value
        val id = libraryTabStore.allocateId(prefs, value.tabs)
        val tab = LibraryTab(id = id, type = type, customFilterId = customFilterId, missingScope = missingScope)
        val tabs = value.tabs + tab
        persistTabs(tabs)
        // The new tab becomes the jump target. The counter makes each jump a distinct value.
        setState { copy(tabs = tabs, tabJump = ArrTabJump(tab.id, tabJumpSeq++)) }
    }

    internal fun removeTabs(predicate: (LibraryTab) -> Boolean) {
        val value = viewState.value
        val tabs = value.tabs.filterNot(predicate)
        // Nothing matched the predicate, so nothing is persisted.
        if (tabs.size == value.tabs.size) return
        persistTabs(tabs)
        // When the last tab is removed, activeTabId goes to 0, the same value withTabDefaults uses
        // for no tab. Otherwise activeTabId is left as it was.
        setState { copy(tabs = tabs, activeTabId = if (tabs.isEmpty()) 0 else activeTabId) }
    }

    private fun reorderTabs(tabIds: List<Int>) {
        val value = viewState.value
        val tabs = value.tabs.reorderedBy(tabIds)
        // Equal lists mean the order didn't change, so the prefs write is skipped.
        if (tabs == value.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun renameTab(tabId: Int, name: String) {
        val value = viewState.value
        val trimmed = name.trim()
        // A blank or whitespace-only name is stored as null, which clears the custom name.
        val newName = if (trimmed.isEmpty()) null else trimmed
        val tabs = value.tabs.map { tab ->
            if (tab.id == tabId && tab.isRenamable) tab.copy(name = newName) else tab
        }
        // Unchanged when the id doesn't exist, the tab isn't renamable, or the name is the same.
        // No prefs write happens then.
        if (tabs == value.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun updateActiveTab(transform: (LibraryTab) -> LibraryTab) {
        val value = viewState.value
        val tabs = value.tabs.map { tab ->
            if (tab.id == value.activeTabId) transform(tab) else tab
        }
        // Equal lists mean the active tab already had these defaults, or there is no active tab.
        // No prefs write happens then.
        if (tabs == value.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun persistTabs(tabs: List<LibraryTab>) {
        libraryTabStore.save(prefs, tabs)
    }

    private fun loadOrCreateTabs(): List<LibraryTab> {
        libraryTabStore.load(prefs)?.let { return it }
        // Defaults used when no tabs are stored: All, then missing tabs scoped to upcoming and to
        // missing. They are saved at once, so ids 1 to 3 are persisted before any allocateId call.
        val tabs = listOf(
            LibraryTab(id = 1, type = ArrLibraryTabType.ALL),
            LibraryTab(id = 2, type = ArrLibraryTabType.MISSING, missingScope = MissingScope.UPCOMING),
            LibraryTab(id = 3, type = ArrLibraryTabType.MISSING, missingScope = MissingScope.MISSING),
        )
        libraryTabStore.save(prefs, tabs)
        return tabs
    }

    /** Applies the tab's stored sort / filters / scope and makes it the active tab. */
    private fun withTabDefaults(state: Contract.UIState, tab: LibraryTab?): Contract.UIState {
        // A null tab leaves sort, filters and scope as they are and only sets activeTabId to 0.
        if (tab == null) {
            return state.copy(activeTabId = 0)
        }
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
        // Picking the current option flips direction, so TITLE ascending becomes TITLE descending.
        // Picking a different option resets to that option's default direction.
        val ascending = if (option == value.sortOption) !value.sortAscending else defaultAscending
        setState { copy(sortOption = option, sortAscending = ascending) }
    }

    // ---- Custom views ----

    private fun saveView(view: CustomView) {
        // An id of zero or less means the filter doesn't exist on the server yet. On success the
        // server's copy, with its id, replaces or is appended to the list. On error the dialog
        // stays open and no message is shown.
        val isNew = view.filter.id <= 0
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (isNew) {
                Lidarr2API.createCustomFilter(view.filter)
            } else {
                Lidarr2API.updateCustomFilter(view.filter)
            }
            if (result is Result.Success) {
                val saved = result.data.toCustomView()
                val views = if (isNew) {
                    // The views list is read after the network call, so changes made while the
                    // request ran are kept.
                    viewState.value.customViews + saved
                } else {
                    viewState.value.customViews.map { if (it.filter.id == saved.filter.id) saved else it }
                }
                saveCustomViewsToCache(views)
                setStateOnMain { copy(customViews = views, showViewDialog = false, editingView = null) }
            }
        }
    }

    private fun deleteView(view: CustomView) {
        viewModelScope.launch(Dispatchers.IO) {
            // On failure the list and the dialog are left unchanged.
            if (Lidarr2API.deleteCustomFilter(view.filter.id) is Result.Success) {
                val views = viewState.value.customViews.filter { it.filter.id != view.filter.id }
                saveCustomViewsToCache(views)
                setStateOnMain { copy(customViews = views, showViewDialog = false, editingView = null) }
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
        // The running flag is set before launch and always cleared when the command returns. Only
        // the message depends on success.
        setState { setRunning(true) }
        viewModelScope.launch(Dispatchers.IO) {
            val result = Lidarr2API.executeCommand(command)
            setStateOnMain { setRunning(false) }
            setEffect { Contract.Effect.ShowMessage(if (result is Result.Success) successMessage else errorMessage) }
        }
    }

    private fun restartLidarr() {
        // The guard blocks overlapping restarts. The flag clears when the call returns, whatever
        // the result, and no message is shown.
        if (viewState.value.isRestarting) return
        setState { copy(isRestarting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            Lidarr2API.restart()
            setStateOnMain { copy(isRestarting = false) }
        }
    }

    // ---- History / queue ----

    private fun loadHistory(forceRefresh: Boolean) {
        val value = viewState.value
        // Skips when a load is already running, or when data exists and no refresh is forced.
        if (value.isHistoryLoading || (value.hasLoadedHistory && !forceRefresh)) return
        // The first load uses the full loader. Later loads use the refresh indicator over the
        // existing items.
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
            setState { copy(isQueueRefreshing = true) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Command results are ignored. Monitored downloads are refreshed, then processed, then
            // the queue is fetched whatever the outcome.
            Lidarr2API.executeCommand("RefreshMonitoredDownloads")
            Lidarr2API.executeCommand("ProcessMonitoredDownloads")
            // This clears isQueueRefreshing even when showSpinner was false.
            fetchQueueAndUpdateState()
        }
    }

    private fun removeQueueItem(item: Lidarr2QueueItem, removeFromClient: Boolean, blocklist: Boolean, skipRedownload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is ignored and the queue is re-fetched either way, so the list reflects
            // what the server now holds.
            Lidarr2API.removeQueueItem(item.id, removeFromClient, blocklist, skipRedownload)
            fetchQueueAndUpdateState()
        }
    }

    private fun grabQueueItem(item: Lidarr2QueueItem) {
        viewModelScope.launch(Dispatchers.IO) {
            Lidarr2API.grabQueueItem(item.id)
            fetchQueueAndUpdateState()
        }
    }

    // ---- Missing ----

    internal fun loadMissing(forceRefresh: Boolean) {
        val value = viewState.value
        // Same gating as history. selectTab relies on this, calling it with false on every switch
        // to a missing tab.
        if (value.isMissingLoading || (value.hasLoadedMissing && !forceRefresh)) return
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
            // add returns false when the id is present, which turns this into a toggle.
            if (!expanded.add(artistId)) {
                expanded.remove(artistId)
            }
            copy(expandedMissingArtistIds = expanded)
        }
    }

    private fun searchAlbum(albumId: Int) {
        // Searches already in flight are ignored. DONE and FAILED allow searching again.
        if (viewState.value.missingSearchStates[albumId] == AlbumSearchState.SEARCHING) return
        // Null when the album isn't in the loaded missing groups, and passed on as null.
        val artistId = viewState.value.missingGroups.firstNotNullOfOrNull { group ->
            group.albums.firstOrNull { it.album.id == albumId }?.album?.artistId
        }
        setState { copy(missingSearchStates = missingSearchStates + (albumId to AlbumSearchState.SEARCHING)) }
        viewModelScope.launch(Dispatchers.IO) {
            val result = Lidarr2API.searchAlbums(listOf(albumId), artistId)
            val searchState = if (result is Result.Success) AlbumSearchState.DONE else AlbumSearchState.FAILED
            setStateOnMain { copy(missingSearchStates = missingSearchStates + (albumId to searchState)) }
        }
    }

    private fun openMissingReleaseSheet(albumId: Int) {
        // Opening the sheet resets every release field, so releases, spinner and grabbed markers
        // from the previously opened album don't carry over.
        setState {
            copy(
                showMissingReleaseSheet = true,
                missingReleaseSheetAlbumId = albumId,
                missingReleases = emptyList(),
                isMissingReleasesLoading = true,
                grabbingReleaseGuid = null,
                grabbedReleaseGuids = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Lidarr2API.getAlbumReleases(albumId)) {
                is Result.Success -> setStateOnMain {
                    // Results that arrive after the sheet has switched to another album are
                    // dropped, so one album's releases never show under another.
                    if (missingReleaseSheetAlbumId == albumId) {
                        copy(missingReleases = result.data, isMissingReleasesLoading = false)
                    } else {
                        this
                    }
                }
                is Result.Error -> setStateOnMain { copy(isMissingReleasesLoading = false) }
            }
        }
    }

    private fun grabMissingRelease(guid: String, indexerId: Int) {
        setState { copy(grabbingReleaseGuid = guid) }
        // The album is captured when the grab starts. The grabbed marker is only added if the
        // sheet still shows that album when the call returns.
        val albumId = viewState.value.missingReleaseSheetAlbumId
        viewModelScope.launch(Dispatchers.IO) {
            val result = Lidarr2API.grabRelease(guid, indexerId)
            setStateOnMain {
                if (result is Result.Success && missingReleaseSheetAlbumId == albumId) {
                    copy(grabbingReleaseGuid = null, grabbedReleaseGuids = grabbedReleaseGuids + guid)
                } else {
                    copy(grabbingReleaseGuid = null)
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
        // The selection is snapshotted before the request. Selection changes made while it runs
        // don't alter the request body or which local artists get patched.
        val ids = viewState.value.selectedArtistIds.toList()
        if (ids.isEmpty() || viewState.value.isBulkUpdating) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (Lidarr2API.editArtists(buildBody(ids))) {
                is Result.Success -> {
                    // A null updateArtist leaves the local artists unchanged, but the cache is
                    // still rewritten and the selection still cleared. The root folder change uses
                    // this path.
                    val artists = if (updateArtist == null) {
                        viewState.value.artists
                    } else {
                        // Only selected artists are patched locally to mirror the server edit, so
                        // the list updates without refetching.
                        viewState.value.artists.map { if (it.id in ids) updateArtist(it) else it }
                    }
                    saveArtistsToCache(artists)
                    setStateOnMain { copy(artists = artists, selectedArtistIds = emptySet(), isBulkUpdating = false) }
                    // The count is the number of selected ids sent, not a number reported back by
                    // the server.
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
        // A no-op when there is nothing to add or remove. The result is ignored, and the selection
        // and local artists are left unchanged.
        if (ids.isEmpty() || viewState.value.isBulkUpdating || (add.isEmpty() && remove.isEmpty())) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            Lidarr2API.editArtistTags(ids, add, remove)
            setStateOnMain { copy(isBulkUpdating = false) }
        }
    }

    private fun bulkSearch() {
        val ids = viewState.value.selectedArtistIds.toList()
        // No busy flag and no message. The selection is kept.
        if (ids.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            Lidarr2API.searchArtists(ids)
        }
    }

    private fun bulkDelete(deleteFiles: Boolean, addImportListExclusion: Boolean) {
        val ids = viewState.value.selectedArtistIds.toList()
        if (ids.isEmpty() || viewState.value.isBulkUpdating) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (Lidarr2API.deleteArtists(ids, deleteFiles, addImportListExclusion)) {
                is Result.Success -> {
                    // Deleted artists are dropped locally and from the cache, with no refetch.
                    val artists = viewState.value.artists.filterNot { it.id in ids }
                    saveArtistsToCache(artists)
                    setStateOnMain { copy(artists = artists, selectedArtistIds = emptySet(), isBulkUpdating = false) }
                }
                is Result.Error -> setStateOnMain { copy(isBulkUpdating = false) }
            }
        }
    }

    private fun createTag(label: String) {
        viewModelScope.launch(Dispatchers.IO) {
            Lidarr2API.createTag(label)
        }
    }

    // ---- Load / save helpers ----

    private fun loadLayoutMode(): ViewMode {
        // A missing or unrecognised stored name falls back to GRID.
        val name = prefs.getString("lidarr_layout_mode", null) ?: return ViewMode.GRID
        return ViewMode.entries.find { it.name == name } ?: ViewMode.GRID
    }

    private fun saveLayoutMode(mode: ViewMode) {
        prefs.edit().putString("lidarr_layout_mode", mode.name).apply()
    }

    /**
     * Grouped headers default to on when nothing is stored.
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
            val type = object : TypeToken<MutableList<Lidarr2Artist?>>() {}.type
            // A null result from fromJson, such as JSON "null", also yields an empty list.
            gson.fromJson<MutableList<Lidarr2Artist>?>(json, type) ?: emptyList()
        } catch (e: Exception) { emptyList() }
    }

    internal fun saveArtistsToCache(artists: List<Lidarr2Artist>) {
        // Cache write failures are ignored, and the in-memory state still updates.
        try { prefs.edit().putString(CACHE_KEY_ARTISTS, gson.toJson(artists)).apply() } catch (_: Exception) {}
    }

    private fun loadCustomViewsFromCache(): List<CustomView> {
        return try {
            val json = prefs.getString(CACHE_KEY_CUSTOM_VIEWS, null) ?: return emptyList()
            val type = object : TypeToken<MutableList<LidarrCustomFilter?>>() {}.type
            val list = gson.fromJson<MutableList<LidarrCustomFilter>?>(json, type) ?: return emptyList()
            list.map { it.toCustomView() }
        } catch (e: Exception) { emptyList() }
    }

    internal fun saveCustomViewsToCache(views: List<CustomView>) {
        // Only the filter is cached. toCustomView rebuilds each CustomView on load with every
        // other field at its default.
        try { prefs.edit().putString(CACHE_KEY_CUSTOM_VIEWS, gson.toJson(views.map { it.filter })).apply() } catch (_: Exception) {}
    }

    internal fun LidarrCustomFilter.toCustomView() = CustomView(filter = this)

    // ---- Queue refresh ----

    /**
     * Replaces the queue list on success and keeps the previous list on error.
     * Either way the queue refresh spinner is cleared.
     */
    internal suspend fun fetchQueueAndUpdateState() {
        // On error the previous queue is kept rather than cleared.
        val records = when (val q = Lidarr2API.getQueue()) {
            is Result.Success -> q.data.records
            is Result.Error -> viewState.value.queueItems
        }
        setStateOnMain { copy(queueItems = records, isQueueRefreshing = false) }
    }
}
