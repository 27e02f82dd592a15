/*
 * Runs the add-movie screen for Radarr. UI events arrive at handleEvents, which either copies a
 * new UIState directly or calls a private handler that queries Radarr2API on the IO dispatcher and
 * posts results back through setStateOnMain. Selecting a movie resets the sheet and starts four
 * parallel loads. Three of them share the pendingConfigLoads counter, so sheetLoading clears only
 * once quality profiles, root folders and tags have all finished, whether they succeeded or
 * failed. Saved choices come from the current server's shared preferences, search and add failures
 * become a notification in state, and adding is gated by a license check.
 */
package com.solvonix.nzb360.radarr2.addmovie

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieContract.Effect
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieContract.Event
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieContract.UIState
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * The Application is kept so that fetches and setDefaultRootFolder can open the current server's
 * shared preferences.
 */
class Radarr2AddMovieViewModel(val context: Application) : BaseViewModel<Event, UIState, Effect>(
    context
) {
    override fun setInitialState(): UIState = UIState()

    /**
     * Holds the number of config loads still outstanding for the open sheet. It is atomic because
     * the fetches complete on IO threads and may decrement it at the same time.
     */
    private val pendingConfigLoads = AtomicInteger(0)
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.Search -> search(event.query)
            is Event.ClearResults -> setState {
                copy(
                    searchResults = emptyList(),
                    hasSearched = false
                )
            }
            is Event.SelectMovie -> selectMovie(event.movie)
            is Event.DismissSheet -> setState { copy(selectedMovie = null) }
            is Event.SetDefaultRootFolder -> setDefaultRootFolder(event.folder)
            is Event.AddMovie -> addMovie(
                event.movie,
                event.qualityProfileId,
                event.rootFolderPath,
                event.monitored,
                event.searchOnAdd,
                event.minimumAvailability,
                event.tagIds,
                event.addRestOfCollection
            )
            is Event.DismissSuccess -> setState {
                // The selection and both success flags are cleared together, so the next sheet
                // starts with addSuccess and collectionAdded false.
                copy(
                    selectedMovie = null,
                    addSuccess = false,
                    collectionAdded = false
                )
            }
            is Event.ClearNotification -> setState { copy(error = null) }
        }
    }

    private fun search(query: String) {
        // The flags are set synchronously before the request, so the UI shows progress at once,
        // and hasSearched stays false until a response arrives.
        setState {
            copy(
                isSearching = true,
                hasSearched = false
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.searchMovies(term = query)) {
                is Result.Success -> {
                    setStateOnMain {
                        copy(
                            isSearching = false,
                            hasSearched = true,
                            searchResults = result.data
                        )
                    }
                }

                is Result.Error -> {
                    // searchResults is not touched here, so results from an earlier search stay in
                    // state after a failed one.
                    setStateOnMain {
                        copy(
                            isSearching = false,
                            hasSearched = true
                        )
                    }
                    handleError(result.error)
                }
            }
        }
    }

    private fun selectMovie(movie: Radarr2Movie) {
        // Quality profiles, root folders and tags each report back through onConfigLoadComplete
        pendingConfigLoads.set(3)
        // Every per-movie field is cleared, so values from a previously selected movie are not
        // shown while the new loads run.
        setState {
            copy(
                selectedMovie = movie,
                movieCollection = null,
                qualityProfiles = emptyList(),
                tags = emptyList(),
                rootFolders = emptyList(),
                sheetLoading = true
            )
        }
        fetchQualityProfiles()
        fetchRootFolders()
        fetchTags()
        // The collection fetch does not touch the counter, so sheetLoading can clear before
        // movieCollection arrives.
        fetchMovieCollection(movie)
    }

    private fun addMovie(
        movie: Radarr2Movie,
        qualityProfileId: Int,
        rootFolderPath: String,
        monitored: Boolean,
        searchForMovie: Boolean,
        minimumAvailability: String,
        tagIds: List<Int>,
        addRestOfCollection: Boolean
    ) {
        // When the license is locked, the method returns before any state change, so addingMovie
        // is never raised.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            sendParentEvent(goProEffect())
            return
        }
        setState { copy(addingMovie = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.addMovie(
                movie,
                qualityProfileId,
                rootFolderPath,
                monitored,
                searchForMovie,
                minimumAvailability,
                tagIds
            )) {
                is Result.Success -> {
                    // The rest of the collection is added only after the main add succeeds. It
                    // uses only the quality profile, path, monitored flag and availability, not
                    // the tags or the search setting.
                    if (addRestOfCollection) {
                        this@Radarr2AddMovieViewModel.addRestOfCollection(
                            movie,
                            qualityProfileId,
                            rootFolderPath,
                            monitored,
                            minimumAvailability
                        )
                    }
                    // addSuccess is set without waiting for the collection request, because
                    // addRestOfCollection launches its own coroutine.
                    setStateOnMain {
                        copy(
                            addingMovie = false,
                            addSuccess = true
                        )
                    }
                }

                is Result.Error -> {
                    setStateOnMain { copy(addingMovie = false) }
                    handleError(result.error)
                }
            }
        }
    }

    private fun fetchMovieCollection(movie: Radarr2Movie) {
        // A missing collection and a tmdbId of 0 are handled the same way: no request is made, and
        // movieCollection stays null as selectMovie left it.
        val tmdbId = movie.collection
            ?.tmdbId
            ?.takeIf { it != 0 } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // On failure, movieCollection stays null, which later makes addRestOfCollection do
            // nothing.
            when (val result = Radarr2API.getMovieCollection(tmdbId)) {
                is Result.Success -> setStateOnMain { copy(movieCollection = result.data) }
                is Result.Error -> {}
            }
        }
    }

    /**
     * The collection id is read from state at call time, so if the collection has not loaded or
     * failed to load, no request is sent. The API result is discarded.
     */
    fun addRestOfCollection(movie: Radarr2Movie, qualityProfileId: Int, rootFolderPath: String, monitored: Boolean, minimumAvailability: String) {
        val collectionId = viewState.value.movieCollection?.id
        viewModelScope.launch(Dispatchers.IO) {
            if (collectionId != null) {
                Radarr2API.addRestOfCollection(collectionId, qualityProfileId, rootFolderPath, monitored, movie, minimumAvailability)
            }
        }
    }

    private fun fetchQualityProfiles() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.getQualityProfiles()) {
                is Result.Success -> {
                    val prefs = ServerManager.GetCurrentSharedPreferences(context)
                    // The stored index is clamped to the list. For example, a saved index of 5
                    // with 3 profiles becomes 2, and with an empty list the upper bound is coerced
                    // to 0, giving 0.
                    val selection = prefs.getInt("radarrQualitySelectionInt", 0)
                        .coerceIn(0, (result.data.size - 1).coerceAtLeast(0))
                    val monitored = prefs.getBoolean("radarrMonitoredSelectionBool", true)
                    val searchForMovie = prefs.getBoolean("radarrSearchOnAddSelectionBool", true)
                    setStateOnMain {
                        copy(
                            qualityProfiles = result.data,
                            qualitySelection = selection,
                            isMonitored = monitored,
                            searchForMovie = searchForMovie,
                        )
                    }
                }

                is Result.Error -> {}
            }
            // This runs after either branch, so a failed fetch still counts down and cannot leave
            // the sheet loading.
            onConfigLoadComplete()
        }
    }

    private fun fetchRootFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.getRootFolders()) {
                is Result.Success -> {
                    val prefs = ServerManager.GetCurrentSharedPreferences(context)
                    val selection = prefs.getInt("radarrPathSelectionInt", 0)
                        .coerceIn(0, (result.data.size - 1).coerceAtLeast(0))
                    // Unlike the path index, the availability index is not clamped. It defaults to
                    // 2 when nothing is stored.
                    val availability = prefs.getInt("radarrMinAvailabilitySelectionInt", 2)
                    setStateOnMain {
                        copy(
                            rootFolders = result.data,
                            pathSelection = selection,
                            availabilitySelection = availability,
                        )
                    }
                }

                is Result.Error -> {}
            }
            // This is the root-folder share of the three countdowns started in selectMovie.
            onConfigLoadComplete()
        }
    }

    private fun fetchTags() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.getTags()) {
                is Result.Success -> setStateOnMain { copy(tags = result.data) }
                is Result.Error -> {}
            }
            onConfigLoadComplete()
        }
    }

    private fun setDefaultRootFolder(folder: Radarr2RootFolder) {
        viewModelScope.launch(Dispatchers.IO) {
            // A folder whose path is not in the current list gives indexOfFirst -1, which is
            // coerced to 0, so the first folder is saved as the default.
            val rootPathIndex = viewState.value.rootFolders.indexOfFirst { it.path == folder.path }.coerceAtLeast(0)
            ServerManager.GetCurrentSharedPreferences(context)
                .edit().putInt("radarrPathSelectionInt", rootPathIndex).apply()
            setStateOnMain { copy(pathSelection = rootPathIndex) }
        }
    }

    /**
     * Each of the three config fetches calls this exactly once. The call whose decrement reaches
     * zero hides the sheet's loading state.
     */
    fun onConfigLoadComplete() {
        if (pendingConfigLoads.decrementAndGet() <= 0) {
            // Callers run on the IO dispatcher, so the state change is moved to Main.
            viewModelScope.launch(Dispatchers.Main) {
                setState { copy(sheetLoading = false) }
            }
        }
    }

    fun handleError(error: APIError) {
        // This is launched on Main because callers invoke it from IO coroutines. ALREADY_EXISTS
        // produces no notification, so the error state is left as it was.
        viewModelScope.launch(Dispatchers.Main) { when (error) {
            APIError.ALREADY_EXISTS -> {}
            APIError.UNAUTHORIZED -> {
                setState {
                    copy(
                        error = Nzb360NotificationItem(
                            "Unauthorized (check your API key)",
                            Icons.Default.Warning,
                            NColor.SABnzbd_Color
                        )
                    )
                }
            }

            // Any error that is not specifically mapped shows a generic message through the shared
            // notification helper.
            APIError.UNKNOWN -> {
                setState {
                    copy(
                        error = Nzb360NotificationItem.showErrorMessage("Something went wrong")
                    )
                }
            }
        } }
    }
}
