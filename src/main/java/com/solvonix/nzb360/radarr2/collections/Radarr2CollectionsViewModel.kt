/*
 * Drives the Radarr collections screen. It loads collections, library movies and quality profiles
 * from Radarr2API on the IO dispatcher, keeps the raw collections and movies in private fields,
 * and rebuilds the UI list from them whenever either changes. handleEvents either edits view state
 * directly or launches an API call, whose success patches the raw list locally or refreshes it
 * through loadAll. The monitoring, quality, add and remove actions set isActionInProgress before
 * launching and clear it on each result path, while the monitor toggle shows nothing unless it
 * fails.
 */
package com.solvonix.nzb360.radarr2.collections

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Radarr2CollectionsViewModel(application: Application) :
    BaseViewModel<Radarr2CollectionsContract.Event, Radarr2CollectionsContract.UIState, Radarr2CollectionsContract.Effect>(application) {

    /**
     * Collections as last returned by Radarr, minus any removed locally. Every collection action
     * finds its collection here by id, and buildUiCollections maps it. A later loadAll replaces it
     * wholesale with server data.
     */
    private var rawCollections: List<Radarr2MovieCollection> = emptyList()
    /**
     * Keeps its previous contents when getMovies fails, so tmdb id lookups and the UI use the last
     * good list rather than an empty one.
     */
    private var libraryMovies: List<Radarr2Movie> = emptyList()

    /**
     * The first load passes reset = true so the screen shows isLoading; later reloads use
     * isRefreshing instead.
     */
    init {
        loadAll(reset = true)
    }

    override fun setInitialState() = Radarr2CollectionsContract.UIState()

    override fun handleEvents(event: Radarr2CollectionsContract.Event) {
        when (event) {
            is Radarr2CollectionsContract.Event.Refresh -> loadAll(reset = false)
            is Radarr2CollectionsContract.Event.SearchQueryChanged -> setState { copy(searchQuery = event.query) }
            is Radarr2CollectionsContract.Event.SetFilterMode -> setState { copy(filterMode = event.mode) }
            is Radarr2CollectionsContract.Event.SelectCollection -> setState { copy(selectedCollectionId = event.collectionId) }
            is Radarr2CollectionsContract.Event.DismissDetail -> setState { copy(selectedCollectionId = null) }
            is Radarr2CollectionsContract.Event.ToggleCollectionMonitored -> toggleCollectionMonitored(event.collectionId)
            is Radarr2CollectionsContract.Event.SetMovieMonitoring -> setMovieMonitoring(event.collectionId, event.monitor)
            is Radarr2CollectionsContract.Event.SetQualityProfile -> setQualityProfile(event.collectionId, event.qualityProfileId)
            is Radarr2CollectionsContract.Event.AddMissingMovies -> addMissingMovies(event.collectionId, event.searchOnAdd)
            is Radarr2CollectionsContract.Event.RemoveCollection -> removeCollection(event.collectionId, event.deleteFiles, event.exclude)
            is Radarr2CollectionsContract.Event.ClearNotification -> setState { copy(notificationItem = null) }
        }
    }

    /**
     * The three requests run one after another inside a single coroutine. Only a collections
     * failure is shown to the user; movie or profile failures quietly keep the earlier values.
     */
    private fun loadAll(reset: Boolean = true) {
        setState { if (reset) copy(isLoading = true) else copy(isRefreshing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val collectionsResult = Radarr2API.getCollections()
            val moviesResult = Radarr2API.getMovies()
            val qpResult = Radarr2API.getQualityProfiles()

            when (moviesResult) {
                is Result.Success -> libraryMovies = moviesResult.data
                is Result.Error -> Unit
            }
            // On failure the profiles already in view state are reused, so a flaky profile call
            // doesn't empty the quality picker.
            val qualityProfiles = when (qpResult) {
                is Result.Success -> qpResult.data
                is Result.Error -> viewState.value.qualityProfiles
            }

            when (collectionsResult) {
                is Result.Success -> {
                    // The field is assigned before setStateOnMain because buildUiCollections reads
                    // rawCollections inside the state block.
                    rawCollections = collectionsResult.data
                    setStateOnMain {
                        copy(
                            collections = buildUiCollections(),
                            qualityProfiles = qualityProfiles,
                            isLoading = false,
                            isRefreshing = false
                        )
                    }
                }
                is Result.Error -> {
                    // On failure the existing collections stay on screen; only the loading flags
                    // are cleared and an error is shown.
                    setStateOnMain {
                        copy(
                            isLoading = false,
                            isRefreshing = false,
                            notificationItem = errorNotification(collectionsResult.error)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each collection is converted with the full library movie list passed to toUi.
     */
    private fun buildUiCollections() = rawCollections.map { it.toUi(libraryMovies) }

    /**
     * UNAUTHORIZED gets a hint about the API key; any other APIError gives the generic message.
     */
    private fun errorNotification(error: APIError): Nzb360NotificationItem = when (error) {
        APIError.UNAUTHORIZED -> Nzb360NotificationItem.showErrorMessage("Unauthorized (check your API key)")
        else -> Nzb360NotificationItem.showErrorMessage("Something went wrong")
    }

    /**
     * Flips monitored on a copy of the cached collection and sends it with updateCollection. The
     * local list changes only after the server accepts it, by swapping in the updated copy rather
     * than reloading.
     */
    private fun toggleCollectionMonitored(collectionId: Int) {
        // An id not in rawCollections is ignored without any message.
        val existing = rawCollections.find { it.id == collectionId } ?: return
        val updated = existing.copy(monitored = !existing.monitored)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.updateCollection(updated)) {
                is Result.Success -> {
                    rawCollections = rawCollections.map { if (it.id == collectionId) updated else it }
                    setStateOnMain { copy(collections = buildUiCollections()) }
                }
                is Result.Error -> setStateOnMain { copy(notificationItem = errorNotification(result.error)) }
            }
        }
    }

    /**
     * Applies the monitored flag through a bulk edit limited to this one collection. The response
     * data isn't used, so the screen reloads afterwards to show the new state.
     */
    private fun setMovieMonitoring(collectionId: Int, monitor: Boolean) {
        setState { copy(isActionInProgress = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.bulkEditCollections(listOf(collectionId), monitored = monitor)) {
                is Result.Success -> {
                    setStateOnMain {
                        copy(
                            isActionInProgress = false,
                            notificationItem = Nzb360NotificationItem.showSuccessMessage(
                                if (monitor) "All movies monitored" else "All movies unmonitored"
                            )
                        )
                    }
                    // Reloads in refresh mode, so isRefreshing is shown rather than the full
                    // loading state.
                    loadAll(reset = false)
                }
                is Result.Error -> setStateOnMain {
                    copy(isActionInProgress = false, notificationItem = errorNotification(result.error))
                }
            }
        }
    }

    private fun setQualityProfile(collectionId: Int, qualityProfileId: Int) {
        setState { copy(isActionInProgress = true) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Radarr2API.bulkEditCollections(listOf(collectionId), qualityProfileId = qualityProfileId)) {
                is Result.Success -> {
                    // The name comes from cached profiles. If the id isn't there, the message
                    // reads "Quality set to " with nothing after it.
                    val name = viewState.value.qualityProfiles.find { it.id == qualityProfileId }?.name ?: ""
                    setStateOnMain {
                        copy(
                            isActionInProgress = false,
                            notificationItem = Nzb360NotificationItem.showSuccessMessage("Quality set to $name")
                        )
                    }
                    loadAll(reset = false)
                }
                is Result.Error -> setStateOnMain {
                    copy(isActionInProgress = false, notificationItem = errorNotification(result.error))
                }
            }
        }
    }

    private fun addMissingMovies(collectionId: Int, searchOnAdd: Boolean) {
        // A locked license sends the go-pro effect and returns before any state change or request.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            sendParentEvent(goProEffect())
            return
        }
        // Collections not found locally are ignored, so no progress flag is set.
        val collection = rawCollections.find { it.id == collectionId } ?: return

        setState { copy(isActionInProgress = true) }

        viewModelScope.launch(Dispatchers.IO) {
            // A blank root folder counts as unset. The first root folder Radarr returns is used
            // instead, or null if that call fails or returns none.
            var rootFolderPath = collection.rootFolderPath?.takeIf { it.isNotBlank() }
            if (rootFolderPath == null) {
                val rootsResult = Radarr2API.getRootFolders()
                rootFolderPath = when (rootsResult) {
                    is Result.Success -> rootsResult.data.firstOrNull()?.path
                    is Result.Error -> null
                }
            }

            // A profile id of 0 counts as unset. For example, with 0 here and cached profiles with
            // ids 4 and 7, id 4 is used.
            var qualityProfileId = collection.qualityProfileId.takeIf { it != 0 }
            if (qualityProfileId == null) {
                qualityProfileId = viewState.value.qualityProfiles.firstOrNull()?.id
            }

            // If either value is still missing, the user is told to configure the collection and
            // no request is made.
            if (rootFolderPath == null || qualityProfileId == null) {
                setStateOnMain {
                    copy(
                        isActionInProgress = false,
                        notificationItem = Nzb360NotificationItem.showErrorMessage(
                            "Set a root folder and quality profile in Radarr for this collection first"
                        )
                    )
                }
                return@launch
            }

            // First stores the resolved profile, root folder, searchOnAdd and the two true flags
            // on the collection. Movies are added only if this bulk edit succeeds.
            when (val setupResult = Radarr2API.bulkEditCollections(
                listOf(collectionId),
                true,
                true,
                qualityProfileId,
                rootFolderPath,
                searchOnAdd
            )) {
                is Result.Success -> {
                    // The tmdb ids of library movies are passed as existingTmdbIds.
                    // addMissingCollectionMovies returns a count of failures.
                    val tmdbIds = libraryMovies.map { it.tmdbId }.toSet()
                    val failed = Radarr2API.addMissingCollectionMovies(
                        collection = collection,
                        existingTmdbIds = tmdbIds,
                        qualityProfileId = qualityProfileId,
                        rootFolderPath = rootFolderPath,
                        searchOnAdd = searchOnAdd
                    )
                    setStateOnMain {
                        copy(
                            isActionInProgress = false,
                            notificationItem = if (failed == 0) {
                                Nzb360NotificationItem.showSuccessMessage("Missing movies added")
                            } else {
                                Nzb360NotificationItem.showErrorMessage(
                                    "Couldn't add $failed movie${if (failed == 1) "" else "s"}"
                                )
                            }
                        )
                    }
                    // Reloads even after partial failure, so the movies that were added appear.
                    loadAll(reset = false)
                }
                is Result.Error -> setStateOnMain {
                    copy(isActionInProgress = false, notificationItem = errorNotification(setupResult.error))
                }
            }
        }
    }

    private fun removeCollection(collectionId: Int, deleteFiles: Boolean, exclude: Boolean) {
        val collection = rawCollections.find { it.id == collectionId } ?: return
        // Maps collection movies to library movie ids by tmdbId. Collection movies that aren't in
        // the library are skipped.
        val movieIds = collection.movies.mapNotNull { cm ->
            libraryMovies.find { it.tmdbId == cm.tmdbId }?.id
        }

        setState { copy(isActionInProgress = true) }

        viewModelScope.launch(Dispatchers.IO) {
            // With no library movies to remove, no request is sent and the result is treated as
            // success.
            val result = if (movieIds.isEmpty()) {
                Result.Success(Unit)
            } else {
                Radarr2API.removeCollectionMovies(
                    movieIds = movieIds,
                    deleteFiles = deleteFiles,
                    addExclusions = exclude
                )
            }
            when (result) {
                is Result.Success -> {
                    // The collection is dropped only from the local list. The next loadAll brings
                    // back whatever the server still returns.
                    rawCollections = rawCollections.filter { it.id != collectionId }
                    // Clearing selectedCollectionId closes the detail view of the removed
                    // collection.
                    setStateOnMain {
                        copy(
                            isActionInProgress = false,
                            collections = buildUiCollections(),
                            selectedCollectionId = null,
                            notificationItem = Nzb360NotificationItem.showSuccessMessage("${collection.title} was removed")
                        )
                    }
                }
                is Result.Error -> setStateOnMain {
                    copy(isActionInProgress = false, notificationItem = errorNotification(result.error))
                }
            }
        }
    }
}
