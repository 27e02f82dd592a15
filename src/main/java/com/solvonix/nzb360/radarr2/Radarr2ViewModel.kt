/*
 * Drives a movie library screen. handleEvents turns each UI event into either a direct state copy
 * or a private action. Such an action checks the current viewState, sets a busy or loading flag,
 * calls Radarr2API on the IO dispatcher and folds the result back through setStateOnMain, with a
 * snackbar message on failure. The movie list, custom views, tab strip, layout mode and release
 * sort are kept in the SharedPreferences that getPrefs returns, so initialLoad can show cached
 * data before the network refresh it starts. Bulk edits, deletes and tag edits share
 * selectedMovieIds and the isBulkUpdating flag, which stops a second one from starting while one
 * runs.
 */
package com.solvonix.nzb360.radarr2

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTabJump
import com.solvonix.nzb360.commoncomposeviews.arr.reorderedBy
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.bulkEdit
import com.solvonix.nzb360.radarr2.api.searchMovie
import com.solvonix.nzb360.radarr2.api.searchMovieReleases
import com.solvonix.nzb360.radarr2.api.grabRelease
import com.solvonix.nzb360.radarr2.api.bulkSearch
import com.solvonix.nzb360.radarr2.api.createMovieTag
import com.solvonix.nzb360.radarr2.api.bulkEditTags
import com.solvonix.nzb360.radarr2.api.updateCustomFilter
import com.solvonix.nzb360.radarr2.api.searchAllMissing
import com.solvonix.nzb360.radarr2.api.updateLibrary
import com.solvonix.nzb360.radarr2.api.unmonitorAllDownloaded
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import com.solvonix.nzb360.radarr2.api.RadarrBulkEditBody
import com.solvonix.nzb360.radarr2.api.RadarrCustomFilter
import com.solvonix.nzb360.radarr2.detail.ReleaseSortOption
import com.solvonix.nzb360.radarr2.detail.loadRadarrReleaseSort
import com.solvonix.nzb360.radarr2.detail.saveRadarrReleaseSort
import com.solvonix.nzb360.radarr2.detail.sortRadarrReleases
import com.solvonix.nzb360.tracearr.TracearrModuleGate
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Application is held only to look up SharedPreferences through ServerManager and to pass to
 * BaseViewModel; state, events and effects are the Contract types.
 */
class Radarr2ViewModel(private val context: Application) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(context) {
    /**
     * One Gson instance serialises both the movie cache and the custom filter cache.
     */
    private val gson = Gson()
    /**
     * Counter stamped into each ArrTabJump. addTab post-increments it, so the first jump carries 0
     * and the next 1, and repeated jumps to the same tab still differ in this value.
     */
    private var tabJumpSeq = 0L
    /**
     * Preference key for the JSON movie list written by saveMoviesToCache and read by
     * loadMoviesFromCache.
     */
    private val CACHE_KEY_MOVIES = "radarr_cached_movies"
    /**
     * Preference key for the custom filters; the RadarrCustomFilter objects are stored here, not
     * their CustomView wrappers.
     */
    private val CACHE_KEY_CUSTOM_VIEWS = "radarr_cached_custom_filters"

    override fun setInitialState(): Contract.UIState = Contract.UIState()

    override fun handleEvents(event: Contract.Event) {
        // Each event maps to one branch. The SetDefault branches copy the live sort or filter into
        // the active tab so it becomes that tab's saved default. The plain Changed branches only
        // alter screen state, which withTabDefaults overwrites the next time a tab is applied.
        when (event) {
            is Contract.Event.Refresh -> refreshAll(showLoading = true)
            is Contract.Event.RefreshSilent -> refreshAll(showLoading = false)
            is Contract.Event.SearchQueryChanged -> setState { copy(searchQuery = event.query) }
            is Contract.Event.SortChanged -> updateSort(event.sort)
            is Contract.Event.SetDefaultSort -> updateActiveTab {
                // The sort is read from viewState when the event runs, so whatever SortChanged
                // last set is what the tab keeps.
                it.copy(sort = viewState.value.sortOption, sortAscending = viewState.value.sortAscending)
            }
            is Contract.Event.MonitoredFilterChanged -> setState { copy(monitoredFilter = event.filter) }
            is Contract.Event.SetDefaultMonitoredFilter -> updateActiveTab { it.copy(monitoredFilter = viewState.value.monitoredFilter) }
            is Contract.Event.MissingFilterChanged -> setState { copy(missingFilter = event.filter) }
            is Contract.Event.SetDefaultMissingFilter -> updateActiveTab { it.copy(missingFilter = viewState.value.missingFilter) }
            is Contract.Event.WatchedFilterChanged -> updateWatchedFilter(event.filter)
            is Contract.Event.SetDefaultWatchedFilter -> updateActiveTab { it.copy(watchedFilter = viewState.value.watchedFilter) }
            is Contract.Event.ViewModeChanged -> {
                // Layout is persisted on its own, not captured per tab.
                saveLayoutMode(event.mode)
                setState { copy(viewMode = event.mode) }
            }
            is Contract.Event.GroupedHeadersEnabledChanged -> {
                // Written to preferences before the state change; like the layout mode it is one
                // setting for the screen, not per tab.
                saveGroupedHeadersEnabled(event.enabled)
                setState { copy(groupedHeadersEnabled = event.enabled) }
            }
            is Contract.Event.SelectTab -> selectTab(event.tabId)
            is Contract.Event.AddTab -> addTab(event.type, event.customFilterId, event.missingFilter)
            is Contract.Event.RemoveTab -> removeTabs { it.id == event.tabId }
            is Contract.Event.ReorderTabs -> reorderTabs(event.tabIds)
            is Contract.Event.RenameTab -> renameTab(event.tabId, event.name)
            is Contract.Event.TabJumpHandled -> setState { copy(tabJump = null) }
            is Contract.Event.ShowCreateViewDialog -> setState { copy(showViewDialog = true, editingView = null) }
            is Contract.Event.ShowEditViewDialog -> setState { copy(showViewDialog = true, editingView = event.view) }
            is Contract.Event.DismissViewDialog -> setState { copy(showViewDialog = false, editingView = null) }
            is Contract.Event.SaveView -> saveView(event.view)
            is Contract.Event.DeleteView -> deleteView(event.view)
            is Contract.Event.OpenSearch -> setState { copy(isSearchOpen = true) }
            is Contract.Event.CloseSearch -> setState { copy(searchQuery = "", isSearchOpen = false) }
            is Contract.Event.UpdateLibrary -> updateLibrary()
            is Contract.Event.SearchAllMissing -> searchAllMissing()
            is Contract.Event.UnmonitorAllDownloaded -> unmonitorAllDownloaded()
            is Contract.Event.RestartRadarr -> restartRadarr()
            is Contract.Event.LoadHistory -> loadHistory(event.forceRefresh)
            is Contract.Event.RefreshQueue -> refreshQueue(event.showSpinner)
            is Contract.Event.RemoveQueueItem -> removeQueueItem(event.item, event.removeFromClient, event.blocklist, event.skipRedownload)
            is Contract.Event.GrabQueueItem -> grabQueueItem(event.item)
            is Contract.Event.ToggleSelection -> setState {
                // An id already in the set is removed and any other id is added, so toggling the
                // same movie twice leaves the selection as it was.
                copy(selectedMovieIds = if (event.movieId in selectedMovieIds) selectedMovieIds - event.movieId else selectedMovieIds + event.movieId)
            }
            is Contract.Event.SetSelection -> setState { copy(selectedMovieIds = event.movieIds) }
            is Contract.Event.ClearSelection -> setState { copy(selectedMovieIds = emptySet()) }
            is Contract.Event.BulkSetMonitored -> bulkEdit(
                "Couldn't update monitoring",
                { "${if (event.monitored) "Monitoring" else "Unmonitored"} ${moviesNoun(it)}" },
                { it.copy(monitored = event.monitored) },
                { RadarrBulkEditBody(movieIds = it, monitored = event.monitored) },
            )
            is Contract.Event.BulkSetMinimumAvailability -> bulkEdit(
                "Couldn't update minimum availability",
                { "Minimum availability set to ${minimumAvailabilityLabel(event.availability)} for ${moviesNoun(it)}" },
                { it.copy(minimumAvailability = event.availability) },
                {
                    // Each body builder receives the selected id list from bulkEdit and fills in
                    // the one field this event changes.
                    RadarrBulkEditBody(
                        movieIds = it,
                        minimumAvailability = event.availability,
                    )
                },
            )
            is Contract.Event.BulkSetQualityProfile -> bulkEdit(
                "Couldn't update quality profile",
                {
                    // If qualityProfiles has no entry for the id, the message falls back to the
                    // words "new profile".
                    val name = viewState.value.qualityProfiles[event.profileId]?.name ?: "new profile"
                    "Quality profile set to $name for ${moviesNoun(it)}"
                },
                { it.copy(qualityProfileId = event.profileId) },
                {
                    RadarrBulkEditBody(
                        movieIds = it,
                        qualityProfileId = event.profileId,
                    )
                },
            )
            is Contract.Event.BulkSetRootFolder -> bulkEdit(
                "Couldn't change root folder",
                {
                    "${if (event.moveFiles) "Moving" else "Root folder changed for"} ${moviesNoun(it)}" +
                        "${if (event.moveFiles) " to" else ":"} ${event.path}"
                },
                null,
                { RadarrBulkEditBody(movieIds = it, rootFolderPath = event.path, moveFiles = event.moveFiles) },
            )
            is Contract.Event.BulkEditTags -> bulkEditTags(event.add, event.remove)
            is Contract.Event.BulkSearch -> bulkSearch()
            is Contract.Event.SearchMovie -> searchMovie(event.movieId)
            is Contract.Event.OpenReleaseSearch -> openReleaseSearch(event.movieId)
            is Contract.Event.CloseReleaseSearch -> setState { copy(releaseSearch = releaseSearch?.copy(isOpen = false)) }
            is Contract.Event.SortReleases -> setState {
                // With no release sheet state the event is ignored by returning the state
                // unchanged.
                val current = releaseSearch ?: return@setState this
                // Re-picking the active sort flips its direction; a new sort starts in its default direction.
                val ascending = if (event.option == current.sort) !current.ascending else event.option.defaultAscending
                // The releases already fetched are re-sorted locally, with no new search request.
                // Example: on WEIGHT, picking WEIGHT again only flips the direction.
                copy(
                    releaseSearch = current.copy(
                        releases = sortRadarrReleases(current.releases, event.option, ascending),
                        sort = event.option,
                        ascending = ascending
                    )
                )
            }
            is Contract.Event.SetDefaultReleaseSort -> {
                // Saves the sheet's current sort and direction to preferences, so the next
                // openReleaseSearch starts with them. It also copies them into the open sheet's
                // defaultSort and defaultAscending.
                viewState.value.releaseSearch?.let { rs ->
                    saveRadarrReleaseSort(getPrefs(), rs.sort, rs.ascending)
                    // releaseSearch is read again inside the copy, so a sheet cleared in between
                    // stays null.
                    setState {
                        copy(
                            releaseSearch = releaseSearch?.copy(
                                defaultSort = rs.sort,
                                defaultAscending = rs.ascending
                            )
                        )
                    }
                }
            }
            is Contract.Event.GrabRelease -> grabRelease(event.release)
            is Contract.Event.BulkDelete -> bulkDelete(event.deleteFiles, event.addImportExclusion)
            is Contract.Event.CreateTag -> createTag(event.label)
        }
    }

    /**
     * Shared path for the bulk setters. failure is the snackbar text on error, message builds the
     * success text from the count, optimistic patches the local copies of the edited movies, and
     * body builds the request from the ids. The patch runs only after the server reports success;
     * a null patch, as the root folder change passes, leaves the local list as it is. Example:
     * moveFiles true, two movies and path "/m" give "Moving 2 movies to /m"; false gives "Root
     * folder changed for 2 movies: /m".
     */
    private fun bulkEdit(
        failure: String,
        message: (Int) -> String,
        optimistic: ((Radarr2Movie) -> Radarr2Movie)?,
        body: (List<Int>) -> RadarrBulkEditBody,
    ) {
        // The selection is snapshotted here, so changes to it while the request runs don't alter
        // which movies are sent or patched.
        val ids = viewState.value.selectedMovieIds.toList()
        // Nothing is sent for an empty selection, and a second bulk action is refused while
        // isBulkUpdating is set.
        if (ids.isEmpty() || viewState.value.isBulkUpdating) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val result = Radarr2API.bulkEdit(body(ids))
            if (result is Result.Success) {
                // A set keeps the membership check inside the map over the whole library cheap.
                val updatedIds = ids.toSet()
                setStateOnMain {
                    // On success the selection is cleared and the busy flag dropped in the same
                    // state change as the patched list.
                    copy(
                        movies = optimistic?.let { transform ->
                            movies.map { if (it.id in updatedIds) transform(it) else it }
                        } ?: movies,
                        selectedMovieIds = emptySet(),
                        isBulkUpdating = false,
                        snackbarMessage = message(ids.size),
                    )
                }
                // The cache is written after the state change, so a cold start shows the edited
                // values; with a null patch the stored list matches the old one.
                saveMoviesToCache(viewState.value.movies)
            } else {
                // On failure the selection is kept, so the same movies can be retried.
                setStateOnMain {
                    copy(
                        isBulkUpdating = false,
                        snackbarMessage = failure,
                    )
                }
            }
        }
    }

    // Marks the card SEARCHING, then runs the search command for that movie to its end.
    private fun searchMovie(movieId: Int) {
        // A search already in flight for this movie is not repeated. GRABBED or NO_RESULTS cards
        // can be searched again.
        if (viewState.value.movieSearchStates[movieId] == MovieSearchState.SEARCHING) return
        // The SEARCHING mark is keyed by movie id in movieSearchStates, so searches for different
        // movies can run side by side.
        setState { copy(movieSearchStates = movieSearchStates + (movieId to MovieSearchState.SEARCHING)) }
        // The search runs to its end (GRABBED or NO_RESULTS), so the card leaves SEARCHING.
        viewModelScope.launch(Dispatchers.IO) { runMovieSearch(movieId) }
    }

    // Seed the release sheet with the movie + last-used sort (from
    // SharedPreferences, so it's there before the first load), then fetch.
    private fun openReleaseSearch(movieId: Int) {
        // An id that is not in the loaded movie list opens nothing.
        val movie = viewState.value.movies.firstOrNull { it.id == movieId } ?: return
        val sort = loadRadarrReleaseSort(getPrefs())
        // A saved sort wins; with none, WEIGHT and its own default direction are used. Example: a
        // saved pair of (null, false) gives WEIGHT with WEIGHT.defaultAscending, since the stored
        // direction is ignored when no sort was saved.
        val defaultSort = sort.first ?: ReleaseSortOption.WEIGHT
        val defaultAscending = sort.first?.let { sort.second } ?: ReleaseSortOption.WEIGHT.defaultAscending
        // Assigning releaseSearch replaces any earlier sheet state, including one closed with
        // isOpen false. The raw saved pair, possibly with a null sort, becomes the sheet's
        // defaults.
        setState {
            copy(
                releaseSearch = Contract.ReleaseSearchState(
                    movie = movie,
                    sort = defaultSort,
                    ascending = defaultAscending,
                    defaultSort = sort.first,
                    defaultAscending = sort.second,
                ),
            )
        }
        // The result is sorted with the sheet's sort at the time it arrives, so a sort picked
        // while loading is honoured.
        viewModelScope.launch(Dispatchers.IO) {
            val result = Radarr2API.searchMovieReleases(movieId)
            setStateOnMain {
                // If the sheet was cleared while the request ran, for example by a successful
                // grab, the result is dropped.
                val current = releaseSearch ?: return@setStateOnMain this
                if (result is Result.Success) {
                    copy(
                        releaseSearch = current.copy(
                            isLoading = false,
                            releases = sortRadarrReleases(result.data, current.sort, current.ascending)
                        )
                    )
                } else {
                    // A failed load clears isLoading but keeps whatever releases the sheet already
                    // held.
                    copy(
                        releaseSearch = current.copy(isLoading = false),
                        snackbarMessage = "Couldn't load releases"
                    )
                }
            }
        }
    }

    // Mark the release as grabbing, then send it to the download client.
    private fun grabRelease(release: Radarr2Release) {
        // A locked license stops the grab before any request and sends LaunchGoPro instead.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            setEffect { Contract.Effect.LaunchGoPro }
            return
        }
        // The movie id comes from the open sheet; without a sheet the grab is dropped with no
        // message.
        val movieId = viewState.value.releaseSearch?.movie?.id ?: return
        // grabbingGuid records which release is being sent while the request runs.
        setState {
            copy(
                releaseSearch = releaseSearch?.copy(
                    grabbingGuid = release.guid
                )
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            val ok = Radarr2API.grabRelease(release, movieId) is Result.Success
            setStateOnMain {
                if (ok) {
                    // A successful grab closes the sheet by clearing releaseSearch entirely.
                    copy(
                        releaseSearch = null,
                        snackbarMessage = "Sent to download client"
                    )
                } else {
                    // On failure the sheet stays and only grabbingGuid is cleared, so another
                    // release can be tried.
                    copy(
                        snackbarMessage = "Couldn't grab that release",
                        releaseSearch = releaseSearch?.copy(grabbingGuid = null)
                    )
                }
            }
        }
    }

    // Fire a search for the selected ids.
    private fun bulkSearch() {
        // Unlike the bulk edits, this neither checks nor sets isBulkUpdating, and the selection is
        // left as it is on both outcomes.
        val ids = viewState.value.selectedMovieIds.toList()
        if (ids.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = Radarr2API.bulkSearch(ids)
            setStateOnMain {
                if (result is Result.Success) {
                    // Example: three selected ids give "Searching 3 movies".
                    copy(snackbarMessage = "Searching ${moviesNoun(ids.size)}")
                } else {
                    copy(snackbarMessage = "Couldn't start search")
                }
            }
        }
    }

    // Create a fresh tag and surface it in `movieTags` so pickers see it without a
    // full re-fetch.
    private fun createTag(label: String) {
        // A failed create returns with no message and no state change.
        viewModelScope.launch(Dispatchers.IO) {
            val created = Radarr2API.createMovieTag(label)
            if (created !is Result.Success) return@launch
            setStateOnMain {
                // tags is keyed by tag id, so the new tag is added, or replaces an entry already
                // under that id.
                copy(tags = tags + (created.data.id to created.data))
            }
        }
    }

    // Deletes each selected movie and drops the ones that went through.
    private fun bulkDelete(
        deleteFiles: Boolean,
        addImportExclusion: Boolean,
    ) {
        val selectedIds = viewState.value.selectedMovieIds.toList()
        // Same guard as bulkEdit: an empty selection or a running bulk action ends the call.
        if (selectedIds.isEmpty() || viewState.value.isBulkUpdating) return

        setState { copy(isBulkUpdating = true) }

        viewModelScope.launch(Dispatchers.IO) {
            // The deletes run one after another inside filter, one request per movie, and only the
            // ids whose request succeeded are kept.
            val succeeded = selectedIds.filter { id ->
                Radarr2API.deleteMovie(id, deleteFiles, addImportExclusion) is Result.Success
            }.toSet()

            setStateOnMain {
                // Only movies actually deleted leave the list, while the whole selection is
                // cleared. Example: two of two give "2 movies deleted", three of five give
                // "Deleted 3 of 5", and none of two give "Deleted 0 of 2".
                copy(
                    movies = movies.filterNot { it.id in succeeded },
                    selectedMovieIds = emptySet(),
                    isBulkUpdating = false,
                    snackbarMessage = if (succeeded.size == selectedIds.size) {
                        "${moviesNoun(succeeded.size)} deleted"
                    } else {
                        "Deleted ${succeeded.size} of ${selectedIds.size}"
                    },
                )
            }
            // The cache is rewritten so deleted movies don't come back from it on the next start.
            saveMoviesToCache(viewState.value.movies)
        }
    }

    private fun bulkEditTags(
        add: Set<Int>,
        remove: Set<Int>,
    ) {
        val ids = viewState.value.selectedMovieIds.toList()
        // Same selection snapshot and busy guard as bulkEdit.
        if (ids.isEmpty() || viewState.value.isBulkUpdating) return
        // A request that neither adds nor removes a tag ends here, before the busy flag is set, so
        // it cannot leave the other bulk actions blocked.
        if (add.isEmpty() && remove.isEmpty()) return
        setState { copy(isBulkUpdating = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Radarr2ViewModelBulkEditTags.kt: the two editor calls, the local tags and the message.
            bulkEditTags(add, remove, ids)
        }
    }

    /**
     * Fills state from the movie cache, the cached custom views and the saved tabs synchronously,
     * then starts a background refresh.
     */
    fun initialLoad() {
        val cachedMovies = loadMoviesFromCache()
        val cachedViews = loadCustomViewsFromCache()

        // Resolve tabs first (migrating legacy prefs if needed), then open the
        // first visible one.
        val tabs = loadOrMigrateTabs()
        // Visibility is judged against the cached custom views, since the server's have not been
        // fetched yet. If no tab is visible, firstTab is null and the active id becomes 0.
        val firstTab = tabs.visibleTabsOf(cachedViews).firstOrNull()

        setState {
            // The loading state is shown only when there is no cached list; otherwise the cached
            // movies appear at once, flagged by isShowingCachedData.
            copy(
                movies = cachedMovies,
                isLoading = cachedMovies.isEmpty(),
                isShowingCachedData = cachedMovies.isNotEmpty(),
                viewMode = loadLayoutMode(),
                groupedHeadersEnabled = loadGroupedHeadersEnabled(),
                customViews = cachedViews,
                tabs = tabs,
            ).withTabDefaults(firstTab)
        }
        // Called without showLoading, so isRefreshing is not set on start.
        refreshAll()
    }

    /**
     * Grouped headers default to on when the key has never been written.
     */
    private fun loadGroupedHeadersEnabled(): Boolean =
        getPrefs().getBoolean("radarr_grouped_headers_enabled", true)

    private fun saveGroupedHeadersEnabled(enabled: Boolean) {
        getPrefs().edit().putBoolean("radarr_grouped_headers_enabled", enabled).apply()
    }

    /**
     * The mode is stored by enum name; a missing key, or a name that matches no entry, falls back
     * to GRID.
     */
    private fun loadLayoutMode(): ViewMode {
        val name = getPrefs().getString("radarr_layout_mode", null) ?: return ViewMode.GRID
        return ViewMode.entries.firstOrNull { it.name == name } ?: ViewMode.GRID
    }

    private fun saveLayoutMode(mode: ViewMode) {
        getPrefs().edit().putString("radarr_layout_mode", mode.name).apply()
    }

    /**
     * A parse failure or a stored JSON null gives an empty list, which initialLoad treats as no
     * cache and shows the loading state.
     */
    private fun loadMoviesFromCache(): List<Radarr2Movie> {
        return try {
            val json = getPrefs().getString(CACHE_KEY_MOVIES, null) ?: return emptyList()
            // The TypeToken keeps the List element type at runtime, so Gson builds Radarr2Movie
            // objects rather than generic maps.
            val type = object : TypeToken<List<Radarr2Movie>>() {}.type
            gson.fromJson<List<Radarr2Movie>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Serialisation or write errors are swallowed, leaving the stored value as it was.
     */
    internal fun saveMoviesToCache(movies: List<Radarr2Movie>) {
        try {
            val json = gson.toJson(movies)
            getPrefs().edit().putString(CACHE_KEY_MOVIES, json).apply()
        } catch (_: Exception) { }
    }

    /**
     * Stored filters are wrapped back into CustomView on read, so any other CustomView fields
     * start at their defaults.
     */
    private fun loadCustomViewsFromCache(): List<CustomView> {
        return try {
            val json =
                getPrefs().getString(CACHE_KEY_CUSTOM_VIEWS, null) ?: return emptyList()
            val type = object : TypeToken<List<RadarrCustomFilter>>() {}.type
            gson.fromJson<List<RadarrCustomFilter>>(json, type)?.map { it.toCustomView() }
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Used both for cached filters and for the filter the server returns in saveView.
     */
    internal fun RadarrCustomFilter.toCustomView(): CustomView = CustomView(filter = this)

    /**
     * Only each view's filter is written, which is what loadCustomViewsFromCache reads back.
     */
    internal fun saveCustomViewsToCache(views: List<CustomView>) {
        try {
            val filters = views.map { it.filter }
            val json = gson.toJson(filters)
            getPrefs().edit().putString(CACHE_KEY_CUSTOM_VIEWS, json).apply()
        } catch (_: Exception) { }
    }

    // The first load shows the loading state; later loads show the refreshing state.
    private fun loadHistory(forceRefresh: Boolean) {
        // A load already running is not repeated, and once history has loaded only a forced call
        // fetches again.
        val state = viewState.value
        if (state.isHistoryLoading) return
        if (state.hasLoadedHistory && !forceRefresh) return

        // Example: before the first success hasLoadedHistory is false, so isHistoryLoading is set;
        // after it, the same call sets isHistoryRefreshing instead.
        setState { copy(isHistoryLoading = !hasLoadedHistory, isHistoryRefreshing = hasLoadedHistory) }
        viewModelScope.launch(Dispatchers.IO) {
            val result = Radarr2API.getHistory()
            setStateOnMain {
                if (result is Result.Success) {
                    copy(
                        historyItems = result.data.records,
                        isHistoryLoading = false,
                        isHistoryRefreshing = false,
                        hasLoadedHistory = true
                    )
                } else {
                    // A failure leaves hasLoadedHistory as it was, so after a failed first load
                    // the next non-forced call tries again.
                    copy(
                        isHistoryLoading = false,
                        isHistoryRefreshing = false
                    )
                }
            }
        }
    }

    /**
     * Every preference key in this class goes through this, so caches, tabs and layout settings
     * come from whichever store ServerManager returns for this context.
     */
    private fun getPrefs(): SharedPreferences = ServerManager.GetCurrentSharedPreferences(context)

    /**
     * showLoading only controls isRefreshing; the previous error is cleared either way before the
     * fetch starts.
     */
    internal fun refreshAll(showLoading: Boolean = false) {
        if (showLoading) {
            setState {
                copy(
                    isRefreshing = true,
                    error = null
                )
            }
        } else {
            setState {
                copy(error = null)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // RefreshAll.kt: movies with the queue, profiles, tags, views and status in one update.
            refreshAllData(this@Radarr2ViewModel)
        }
    }

    // Another version of refreshAll's fetch (movies and queue only); refreshAll runs RefreshAll.kt's fuller one.
    private fun refreshMoviesAndQueue() {
        // A successful list is cached before it reaches state, and the queue is read after the
        // movie fetch whatever its outcome.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.getMovies()) {
                is Result.Success -> {
                    saveMoviesToCache(result.data)
                    setStateOnMain {
                        copy(
                            movies = result.data,
                            isLoading = false,
                            isRefreshing = false,
                            isShowingCachedData = false
                        )
                    }
                }
                is Result.Error -> setStateOnMain {
                    // A failed fetch keeps the movies already in state, cached ones included, and
                    // sets error.
                    copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = "Couldn't load movies"
                    )
                }
            }
            fetchQueueAndUpdateState()
        }
    }

    // Another version of bulkEditTags' request (a snackbar, local tags unchanged); bulkEditTags runs Radarr2ViewModelBulkEditTags.kt.
    private fun bulkEditTagsWithSnackbar(ids: List<Int>, add: Set<Int>, remove: Set<Int>) {
        // This does not set isBulkUpdating itself; it only clears it when the request ends. On
        // failure the selection is kept.
        viewModelScope.launch(Dispatchers.IO) {
            val result = Radarr2API.bulkEditTags(ids, add, remove)
            setStateOnMain {
                if (result is Result.Success) {
                    copy(
                        selectedMovieIds = emptySet(),
                        isBulkUpdating = false,
                        snackbarMessage = "Tags updated on ${moviesNoun(ids.size)}",
                    )
                } else {
                    copy(
                        isBulkUpdating = false,
                        snackbarMessage = "Couldn't update tags"
                    )
                }
            }
        }
    }

    // Keeps the current queue when the fetch fails.
    internal suspend fun fetchQueueAndUpdateState() {
        // On error the queue already in state is reused, so a failed request doesn't empty the
        // list.
        val records = when (val queue = Radarr2API.getQueue()) {
            is Result.Success -> queue.data.records
            is Result.Error -> viewState.value.queueItems
        }
        // isQueueRefreshing is cleared on both outcomes, ending the spinner that refreshQueue may
        // have set.
        setStateOnMain { copy(queueItems = records, isQueueRefreshing = false) }
    }

    // Asks Radarr to re-check its download clients before reading the queue.
    private fun refreshQueue(showSpinner: Boolean) {
        // Without showSpinner the flag is not set, though the fetch still clears it.
        if (showSpinner) setState { copy(isQueueRefreshing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The two commands run in this order and their results are ignored; the queue is read
            // even if they fail.
            Radarr2API.executeCommand("RefreshMonitoredDownloads")
            Radarr2API.executeCommand("ProcessMonitoredDownloads")
            fetchQueueAndUpdateState()
        }
    }

    // Remove (and optionally blocklist / skip re-download), then re-read the queue.
    private fun removeQueueItem(
        item: Radarr2QueueItem,
        removeFromClient: Boolean,
        blocklist: Boolean,
        skipRedownload: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = Radarr2API.removeQueueItem(item.id, removeFromClient, blocklist, skipRedownload)
            // On failure the queue is not read again, so the item stays listed.
            if (result is Result.Success) {
                fetchQueueAndUpdateState()
            } else {
                setStateOnMain { copy(snackbarMessage = "Couldn't remove ${item.title}") }
            }
        }
    }

    // Grab a queue item, then re-read the queue.
    private fun grabQueueItem(item: Radarr2QueueItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // As with removal, a failed grab leaves the queue as it was and only shows a snackbar.
            when (Radarr2API.grabQueueItem(item.id)) {
                is Result.Success -> fetchQueueAndUpdateState()
                is Result.Error -> setStateOnMain { copy(snackbarMessage = "Couldn't grab ${item.title}") }
            }
        }
    }

    // A new view has no server id yet.
    private fun saveView(view: CustomView) {
        // Example: a filter id of 0 or below goes to createCustomFilter; a positive id goes to
        // updateCustomFilter.
        val isNew = view.filter.id <= 0
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (isNew) {
                Radarr2API.createCustomFilter(view.filter)
            } else {
                Radarr2API.updateCustomFilter(view.filter)
            }
            // On failure the dialog state is left as is and only a snackbar is shown.
            if (result !is Result.Success) {
                setStateOnMain { copy(snackbarMessage = "Failed to save view.") }
                return@launch
            }
            val saved = result.data.toCustomView()
            // The list is built from viewState read after the request returns, so other views
            // changed meanwhile are kept. An update swaps in the server's copy for the view with
            // the matching id.
            val views = if (isNew) {
                viewState.value.customViews + saved
            } else {
                viewState.value.customViews.map { if (it.filter.id == saved.filter.id) saved else it }
            }
            // The cache is written before state is updated, still on the IO dispatcher.
            saveCustomViewsToCache(views)
            setStateOnMain { copy(customViews = views, showViewDialog = false, editingView = null) }
        }
    }

    // Deletes the view on the server, then drops it and any tab showing it.
    private fun deleteView(view: CustomView) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed server delete changes nothing locally.
            if (Radarr2API.deleteCustomFilter(view.filter.id) !is Result.Success) {
                setStateOnMain { copy(snackbarMessage = "Failed to delete view.") }
                return@launch
            }
            val views = viewState.value.customViews.filter { it.filter.id != view.filter.id }
            saveCustomViewsToCache(views)
            setStateOnMain {
                copy(
                    customViews = views,
                    showViewDialog = false,
                    editingView = null
                )
            }
            // removeTabs calls setState directly, which the IO code elsewhere avoids in favour of
            // setStateOnMain, so it is run on the main dispatcher. It drops every tab built on the
            // deleted filter and re-picks the active tab if needed.
            withContext(Dispatchers.Main) {
                removeTabs { it.customFilterId == view.filter.id }
            }
        }
    }

    private fun updateWatchedFilter(filter: WatchedFilterOption) {
        // ALL is always accepted. Any other filter while the gate is locked sends
        // LaunchTracearrUpgrade and keeps the current filter.
        if (filter != WatchedFilterOption.ALL && TracearrModuleGate.isLocked()) {
            setEffect { Contract.Effect.LaunchTracearrUpgrade }
            return
        }
        setState { copy(watchedFilter = filter) }
    }

    /**
     * This and the next three commands follow one pattern: a flag blocks repeats, the call's
     * result is ignored, and the flag is cleared once the call returns.
     */
    private fun searchAllMissing() {
        if (viewState.value.isSearchingAllMissing) return
        setState { copy(isSearchingAllMissing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            Radarr2API.searchAllMissing()
            setStateOnMain { copy(isSearchingAllMissing = false) }
        }
    }

    private fun updateLibrary() {
        if (viewState.value.isUpdatingLibrary) return
        setState { copy(isUpdatingLibrary = true) }
        viewModelScope.launch(Dispatchers.IO) {
            Radarr2API.updateLibrary()
            setStateOnMain { copy(isUpdatingLibrary = false) }
        }
    }

    private fun unmonitorAllDownloaded() {
        if (viewState.value.isUnmonitoringDownloaded) return
        setState { copy(isUnmonitoringDownloaded = true) }
        viewModelScope.launch(Dispatchers.IO) {
            Radarr2API.unmonitorAllDownloaded()
            setStateOnMain { copy(isUnmonitoringDownloaded = false) }
        }
    }

    private fun restartRadarr() {
        if (viewState.value.isRestarting) return
        setState { copy(isRestarting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            Radarr2API.restart()
            setStateOnMain { copy(isRestarting = false) }
        }
    }

    // Re-picking the current sort flips its direction; a new sort starts
    // ascending only for the text-like options.
    private fun updateSort(option: SortOption) {
        val state = viewState.value
        // Example: on TITLE ascending, picking TITLE again gives descending. Picking GENRE then
        // starts ascending, and picking any option outside these four starts descending.
        val defaultAscending = option == SortOption.TITLE || option == SortOption.QUALITY_PROFILE ||
            option == SortOption.GENRE || option == SortOption.THEATRICAL_RELEASE
        val ascending = if (option == state.sortOption) !state.sortAscending else defaultAscending
        setState { copy(sortOption = option, sortAscending = ascending) }
    }

    private fun selectTab(tabId: Int) {
        // Re-selecting the active tab is ignored, so sort and filter changes made on it are not
        // reset to the tab's saved values.
        if (tabId == viewState.value.activeTabId) return
        // An unknown id gives null, which sets the active id to 0.
        setState { withTabDefaults(tabs.firstOrNull { it.id == tabId }) }
    }

    // Appends the tab and asks the UI to scroll to it.
    internal fun addTab(type: ArrLibraryTabType, customFilterId: Int, missingFilter: MissingFilterOption?) {
        val state = viewState.value
        // The new id comes from libraryTabStore, which is given the preferences and the current
        // tabs.
        val id = libraryTabStore.allocateId(getPrefs(), state.tabs)
        val tab = LibraryTab(id = id, type = type, customFilterId = customFilterId, missingFilter = missingFilter)
        val tabs = state.tabs + tab
        persistTabs(tabs)
        // The tabs are persisted before the state change, and tabJump asks the UI to scroll to the
        // new tab until TabJumpHandled clears it.
        setState { copy(tabs = tabs, tabJump = ArrTabJump(tab.id, tabJumpSeq++)) }
    }

    internal fun removeTabs(predicate: (LibraryTab) -> Boolean) {
        val state = viewState.value
        val tabs = state.tabs.filterNot(predicate)
        // When nothing matched there is no preference write and no state change.
        if (tabs.size == state.tabs.size) return
        persistTabs(tabs)
        // When the active tab is removed, the first visible tab becomes active. With none left, id 0
        // means no active tab, the same value withTabDefaults(null) sets.
        setState {
            // The check uses the tab list from before the removal, captured outside setState.
            // Example: with tabs 1, 2 and 3 and tab 2 active, removing 2 applies the first visible
            // of 1 and 3.
            val activeRemoved = state.tabs.any { it.id == activeTabId } && tabs.none { it.id == activeTabId }
            if (activeRemoved) copy(tabs = tabs).withTabDefaults(tabs.visibleTabsOf(customViews).firstOrNull())
            else copy(tabs = tabs)
        }
    }

    // A blank name clears the custom name.
    private fun renameTab(tabId: Int, name: String) {
        val state = viewState.value
        // Example: "  Kids " is stored as "Kids", while "   " becomes null and clears the custom
        // name.
        val trimmed = name.trim()
        val newName = if (trimmed.isEmpty()) null else trimmed
        val tabs = state.tabs.map {
            // A tab that is not renamable keeps its name; the list then equals the old one and
            // nothing is saved.
            if (it.id == tabId && it.isRenamable) it.copy(customName = newName) else it
        }
        if (tabs == state.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun reorderTabs(tabIds: List<Int>) {
        val state = viewState.value
        val tabs = state.tabs.reorderedBy(tabIds)
        // When the given order matches the current one, nothing is written.
        if (tabs == state.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun updateActiveTab(transform: (LibraryTab) -> LibraryTab) {
        val state = viewState.value
        // With activeTabId 0 no tab matches, so the SetDefault events change nothing.
        val tabs = state.tabs.map { if (it.id == state.activeTabId) transform(it) else it }
        if (tabs == state.tabs) return
        persistTabs(tabs)
        setState { copy(tabs = tabs) }
    }

    private fun persistTabs(tabs: List<LibraryTab>) {
        // Every tab change passes through here and is written before the matching state change.
        libraryTabStore.save(getPrefs(), tabs)
    }

    // Loads the saved tab strip, or builds the default one from the legacy
    // per-view prefs and saves it.
    private fun loadOrMigrateTabs(): List<LibraryTab> {
        // Saved tabs win. The migration below runs only when the store has none, and it saves its
        // result, so it runs once per preference store.
        libraryTabStore.load(getPrefs())?.let { return it }
        // Legacy keys use -1 for the all-movies view and -2 for the missing view; both MISSING
        // tabs take the missing view's sort.
        val (allSort, allAscending) = loadLegacyViewSort(-1)
        val (missingSort, missingAscending) = loadLegacyViewSort(-2)
        val tabs = listOf(
            LibraryTab(
                id = 1,
                type = ArrLibraryTabType.ALL,
                sort = allSort,
                sortAscending = allAscending,
                monitoredFilter = loadLegacyMonitoredFilter(-1),
                watchedFilter = loadLegacyWatchedFilter(-1),
            ),
            LibraryTab(
                id = 2,
                type = ArrLibraryTabType.MISSING,
                sort = missingSort,
                sortAscending = missingAscending,
                missingFilter = MissingFilterOption.UPCOMING,
            ),
            LibraryTab(
                id = 3,
                type = ArrLibraryTabType.MISSING,
                sort = missingSort,
                sortAscending = missingAscending,
                missingFilter = MissingFilterOption.MISSING_AND_RELEASED,
            ),
        )
        libraryTabStore.save(getPrefs(), tabs)
        return tabs
    }

    private fun loadLegacyMonitoredFilter(viewId: Int): MonitoredFilterOption? {
        // A missing key or a name that matches no entry gives null.
        val name = getPrefs().getString("radarr_monitored_$viewId", null) ?: return null
        return MonitoredFilterOption.entries.firstOrNull { it.name == name }
    }

    private fun loadLegacyViewSort(viewId: Int): Pair<SortOption?, Boolean> {
        // A missing or unknown sort name gives (null, true) and discards any stored direction;
        // otherwise the stored direction defaults to ascending.
        val name = getPrefs().getString("radarr_sort_$viewId", null) ?: return Pair(null, true)
        val option = SortOption.entries.firstOrNull { it.name == name } ?: return Pair(null, true)
        return Pair(option, getPrefs().getBoolean("radarr_asc_$viewId", true))
    }

    private fun loadLegacyWatchedFilter(viewId: Int): WatchedFilterOption? {
        val name = getPrefs().getString("radarr_watchedfilter_$viewId", null) ?: return null
        return WatchedFilterOption.fromPersistedName(name)
    }

    // Falls back to ALL unless Tracearr is unlocked, watch tracking is on and
    // the tracker supports the option.
    private fun licensed(option: WatchedFilterOption): WatchedFilterOption {
        // ALL needs none of the checks below.
        if (option == WatchedFilterOption.ALL) return option
        // Comparing with true lets only a true setting pass.
        if (!TracearrModuleGate.isLocked() && GlobalSettings.TRACEARR_WATCH_TRACKING_ENABLED == true) {
            val tracker = TracearrWatchedTracker
            // The option is kept only when the endpoint is supported and optionsFor, given
            // tracksMine() and tracksOthers(), lists it. Any failed check ends at ALL.
            if (!tracker.endpointUnsupported.value &&
                WatchedFilterOption.optionsFor(tracker.tracksMine(), tracker.tracksOthers()).contains(option)
            ) {
                return option
            }
        }
        return WatchedFilterOption.ALL
    }

    // Applies the tab's resolved sort and filters and makes it active; with no
    // tab, clears the active id.
    private fun Contract.UIState.withTabDefaults(tab: LibraryTab?): Contract.UIState {
        // Without a tab only activeTabId changes; sort and filters stay as they were.
        if (tab == null) return copy(activeTabId = 0)
        // The watched filter goes through licensed, so a tab saved with a watched filter shows ALL
        // while the gate or tracker rules don't allow it.
        return copy(
            sortOption = tab.resolvedSort,
            sortAscending = tab.resolvedSortAscending,
            monitoredFilter = tab.resolvedMonitoredFilter,
            missingFilter = tab.resolvedMissingFilter,
            watchedFilter = licensed(tab.resolvedWatchedFilter),
            activeTabId = tab.id,
        )
    }

    /**
     * Example: 1 gives "1 movie"; 0 gives "0 movies" and 3 gives "3 movies".
     */
    internal fun moviesNoun(count: Int): String =
        if (count == 1) "1 movie" else "$count movies"
}
