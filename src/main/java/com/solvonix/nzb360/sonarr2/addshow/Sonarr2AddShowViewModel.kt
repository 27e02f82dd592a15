/*
 * Drives an add-series flow against a Sonarr server. It turns UI events into state changes, runs
 * each API call on the IO dispatcher and posts the results back to the main thread. A search fills
 * the result list. Selecting a series clears the old config and starts four parallel fetches that
 * share an atomic counter, so the loading flag clears only after all four finish, whether they
 * succeed or fail. Per-server saved preferences supply the default selections, and adding is gated
 * by a license check before the request is built from the chosen options.
 */
package com.solvonix.nzb360.sonarr2.addshow

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * The Application context is used only to reach the current server's shared preferences.
 */
class Sonarr2AddShowViewModel(private val context: Application) :
    BaseViewModel<Sonarr2AddShowContract.Event, Sonarr2AddShowContract.UIState, Sonarr2AddShowContract.Effect>(
        context
    ) {

    // Number of config fetches still running after a series was selected
    private val pendingConfigLoads = AtomicInteger(0)

    override fun setInitialState() = Sonarr2AddShowContract.UIState()

    /**
     * Events from the UI are routed here, either to a worker method or to an inline state change.
     */
    override fun handleEvents(event: Sonarr2AddShowContract.Event) {
        when (event) {
            is Sonarr2AddShowContract.Event.Search -> search(event.query)
            is Sonarr2AddShowContract.Event.ClearResults -> setState {
                copy(searchResults = emptyList(), searchComplete = false)
            }

            is Sonarr2AddShowContract.Event.SelectSeries -> selectSeries(event.series)
            is Sonarr2AddShowContract.Event.DismissSheet -> setState {
                // Only the selection is cleared, so the fetched profiles, folders and tags stay in
                // state until the next selectSeries resets them.
                copy(selectedSeries = null)
            }

            is Sonarr2AddShowContract.Event.SetDefaultRootFolder -> setDefaultRootFolder(event.folder)
            is Sonarr2AddShowContract.Event.AddSeries -> addSeries(
                event.series, event.qualityProfileId, event.rootFolderPath,
                event.seriesType, event.seasonFolder, event.monitored,
                event.monitor, event.searchOnAdd, event.tagIds, event.notificationsEnabled
            )

            is Sonarr2AddShowContract.Event.DismissSuccess -> setState {
                // Resetting both flags keeps a later add from being shown as already successful.
                copy(selectedSeries = null, addComplete = false, addSuccess = false)
            }

            is Sonarr2AddShowContract.Event.ClearNotification -> setState {
                copy(notificationItem = null)
            }
        }
    }

    private fun search(query: String) {
        // The flag is set before launching, so the progress state appears at once. On error,
        // searchComplete stays false and the earlier results are left in place.
        setState { copy(isSearching = true, searchComplete = false) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Sonarr2API.lookupSeries(query)) {
                is Result.Success -> setStateOnMain {
                    copy(searchResults = result.data, isSearching = false, searchComplete = true)
                }

                is Result.Error -> {
                    setStateOnMain {
                        copy(isSearching = false)
                    }
                    // For an ALREADY_EXISTS error, handleError shows no notification.
                    handleError(result.error)
                }
            }
        }
    }

    private fun selectSeries(series: Sonarr2Series) {
        // The counter is set before any fetch is launched, so a fetch that finishes fast cannot
        // decrement a stale value. Adding or removing a fetch below means changing this 4.
        pendingConfigLoads.set(4)
        setState {
            copy(
                selectedSeries = series,
                qualityProfiles = emptyList(),
                languageProfiles = emptyList(),
                tags = emptyList(),
                rootFolders = emptyList(),
                isLoadingConfig = true
            )
        }
        fetchQualityProfiles()
        fetchLanguageProfiles()
        fetchRootFolders()
        fetchTags()
    }

    private fun onConfigLoadComplete() {
        // decrementAndGet is atomic because the four fetch coroutines may finish at the same
        // moment on different IO threads. Only the call that reaches zero clears the flag, for
        // example 4→3→2→1→0 on the last finisher.
        val remaining = pendingConfigLoads.decrementAndGet()
        if (remaining <= 0) {
            viewModelScope.launch(Dispatchers.Main) {
                setState { copy(isLoadingConfig = false) }
            }
        }
    }

    private fun fetchLanguageProfiles() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Sonarr2API.getLanguageProfiles()) {
                is Result.Success -> {
                    setStateOnMain {
                        copy(languageProfiles = result.data)
                    }
                }

                is Result.Error -> {}
            }
            // This runs after both branches, so a failed fetch still counts toward ending the
            // loading state.
            onConfigLoadComplete()
        }
    }

    private fun fetchQualityProfiles() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Sonarr2API.getQualityProfiles()) {
                is Result.Success -> {
                    val sharedPreferences =
                        ServerManager.GetCurrentSharedPreferences(context)
                    // The saved index is clamped to the fetched list. With 3 profiles, a stored 5
                    // becomes coerceIn(0, 2) = 2. With no profiles, the upper bound is raised to 0
                    // so coerceIn never gets max < min, and the index is 0.
                    val idx =
                        sharedPreferences.getInt("sonarrQualitySelectionInt", 0).coerceIn(
                            0, (result.data.size - 1).coerceAtLeast(0)
                        )

                    // Unlike the quality and path indices, the series-type and monitor indices are
                    // used as stored, without clamping.
                    val seriesTypeIdx =
                        sharedPreferences.getInt("sonarrSeriesTypeSelectionInt", 0)
                    val monitorIdx =
                        sharedPreferences.getInt("sonarrMonitorSelectionInt", 0)
                    // When nothing is stored, season folders, monitored and search-on-add default
                    // to true and notifications default to false.
                    val seasonFolders =
                        sharedPreferences.getBoolean("sonarrSeasonFoldersBoolean", true)
                    val monitored =
                        sharedPreferences.getBoolean("sonarrMonitoredSelectionBool", true)
                    val searchOnAdd =
                        sharedPreferences.getBoolean("sonarrSearchOnAddSelectionBool", true)
                    val enableNotifs =
                        sharedPreferences.getBoolean(
                            "sonarrNotificationsEnabledSelectionBool", false
                        )

                    // All saved-option defaults are applied only here. If the quality profile
                    // fetch fails, these fields keep whatever values they had before.
                    setStateOnMain {
                        copy(
                            qualityProfiles = result.data,
                            selectedQualityInt = idx,
                            selectedSeriesTypeInt = seriesTypeIdx,
                            selectedMonitorInt = monitorIdx,
                            seasonFolders = seasonFolders,
                            monitorSeries = monitored,
                            searchOnAdd = searchOnAdd,
                            enableNotifications = enableNotifs
                        )
                    }
                }

                is Result.Error -> {}
            }
            onConfigLoadComplete()
        }
    }

    private fun fetchRootFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Sonarr2API.getRootFolders()) {
                is Result.Success -> {
                    val sharedPreferences =
                        ServerManager.GetCurrentSharedPreferences(context)
                    // This uses the same clamping as the quality index, so an empty folder list
                    // yields index 0.
                    val idx =
                        sharedPreferences.getInt("sonarrPathSelectionInt", 0).coerceIn(
                            0, (result.data.size - 1).coerceAtLeast(0)
                        )

                    setStateOnMain { copy(rootFolders = result.data, selectedPathInt = idx) }
                }

                is Result.Error -> {}
            }
            onConfigLoadComplete()
        }
    }

    private fun fetchTags() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Sonarr2API.getTags()) {
                is Result.Success -> setStateOnMain { copy(tags = result.data) }
                is Result.Error -> {}
            }
            onConfigLoadComplete()
        }
    }

    private fun addSeries(
        series: Sonarr2Series,
        qualityProfileId: Int,
        rootFolderPath: String,
        seriesType: String,
        seasonFolder: Boolean,
        monitorSeries: Boolean,
        monitor: String,
        searchOnAdd: Boolean,
        tags: List<Int>,
        enableNotifications: Boolean
    ) {
        // The license check comes before any state change. When locked, the parent gets the go-pro
        // effect and no request is made.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }

        setState { copy(isAdding = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The title, slug and TVDB id come from the lookup result. Cutoff-unmet searching is
            // always off, and only missing-episode search follows the user's choice.
            val request = Sonarr2AddSeriesRequest(
                title = series.title,
                titleSlug = series.titleSlug,
                tvdbId = series.tvdbId,
                qualityProfileId = qualityProfileId,
                seriesType = seriesType,
                rootFolderPath = rootFolderPath,
                seasonFolder = seasonFolder,
                monitored = monitorSeries,
                tags = tags,
                addOptions = AddOptions(
                    monitor = monitor,
                    searchForMissingEpisodes = searchOnAdd,
                    searchForCutoffUnmetEpisodes = false
                )
            )

            when (val result = Sonarr2API.addSeries(request)) {
                is Result.Success -> {
                    // Both flags stay set until DismissSuccess clears them.
                    setStateOnMain { copy(isAdding = false, addComplete = true, addSuccess = true) }
                }

                is Result.Error -> {
                    setStateOnMain { copy(isAdding = false) }
                    handleError(result.error)
                }
            }
        }
    }

    private fun handleError(error: APIError) {
        // Because when is used as an expression, it has to cover every APIError value.
        // ALREADY_EXISTS returns early, so nothing is posted.
        val notification = when (error) {
            APIError.ALREADY_EXISTS -> return
            APIError.UNAUTHORIZED -> Nzb360NotificationItem(
                "Unauthorized (check your API key)",
                Icons.Default.Warning,
                NColor.SABnzbd_Color
            )

            APIError.UNKNOWN -> Nzb360NotificationItem.showErrorMessage("Something went wrong")
        }
        // Callers run on the IO dispatcher, so the state change is moved to the main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            setState { copy(notificationItem = notification) }
        }
    }

    private fun setDefaultRootFolder(folder: Sonarr2RootFolder) {
        viewModelScope.launch(Dispatchers.IO) {
            // The folder is matched by path against the loaded list. A path that is not found
            // gives -1, which is coerced to 0. With folders [/a, /b], choosing /b stores 1.
            val idx = viewState.value.rootFolders.indexOfFirst { it.path == folder.path }.coerceAtLeast(0)
            // This key is the one fetchRootFolders reads, so the choice becomes the default the
            // next time a series is selected on this server.
            ServerManager.GetCurrentSharedPreferences(context).edit {
                putInt("sonarrPathSelectionInt", idx)
            }
            setStateOnMain { copy(selectedPathInt = idx) }
        }
    }
}
