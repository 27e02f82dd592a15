/*
 * Drives a Radarr movie detail screen: UI events arrive through handleEvents, each is routed to a
 * handler, and every handler changes one immutable UiState through setState copies made on the
 * main thread. Loading fetches the movie from Radarr first, then starts separate IO coroutines for
 * the file, history, Bazarr subtitle info, quality profiles and TMDB extras, and each of them
 * writes its own fields back when it finishes. Monitored, quality profile and minimum availability
 * edits change the state at once, re-read the server copy, change one field and send it back,
 * restoring the previous movie on failure. Grabbing, deleting, marking history failed and
 * downloading subtitles check the license first and send a GoPro screen launch to the parent
 * instead when locked. The top-level helpers at the end store the chosen release sort, order
 * releases, and convert history and subtitle items.
 */
package com.solvonix.nzb360.radarr2.detail

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.BuildConfig
import com.solvonix.nzb360.bazarrapi.BazarrApi
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarr2.api.Radarr2Api
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import com.solvonix.nzb360.tracearr.TracearrApi
import com.solvonix.nzb360.radarr2.detail.loadTracearrWatchHistory as loadTracearrMovieWatchHistory
import com.solvonix.nzb360.trakt.TRAKTHelpers
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.uwetrottmann.tmdb2.Tmdb
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.radarr2.detail.loadCredits as loadRadarrCredits
import com.uwetrottmann.tmdb2.entities.BaseMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.material.icons.Icons
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.commoncomposeviews.arr.arrHistoryEntryOf
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem
import androidx.compose.material.icons.filled.Error

class Radarr2MovieDetailViewModel(application: Application) : BaseViewModel<Radarr2MovieDetailContract.Event, Radarr2MovieDetailContract.UiState, Radarr2MovieDetailContract.Effect>(application) {

    /**
     * A getter, so every read asks ServerManager again and uses whichever server is current at
     * that moment rather than one fixed when the view model was built.
     */
    private val prefs: SharedPreferences
        get() = ServerManager.GetCurrentSharedPreferences(getApplication())

    override fun setInitialState(): Radarr2MovieDetailContract.UiState = Radarr2MovieDetailContract.UiState()

    // ==================== Release sort ====================

    private fun loadReleaseSort(): Pair<ReleaseSortOption?, Boolean> = loadRadarrReleaseSort(prefs)

    /**
     * Writes through the top-level helper to the same preferences, so loadReleaseSort reads back
     * exactly what this stores.
     */
    private fun saveReleaseSort(sort: ReleaseSortOption, ascending: Boolean) {
        saveRadarrReleaseSort(prefs, sort, ascending)
    }

    // ==================== Core ====================

    private fun load(movieId: Int, forceRefresh: Boolean = false, openManualSearchOnLoad: Boolean = false) {
        // Ids of zero or below are rejected before any network call, leaving an error message in
        // state and no loading spinner.
        if (movieId <= 0) {
            setState { it.copy(isLoading = false, error = "Movie not found") }
            return
        }
        // A refresh keeps the current movie and any error on screen and only raises the refresh
        // flag; a first load clears the error and shows the full loading state.
        setState {
            if (forceRefresh) it.copy(isRefreshing = true)
            else it.copy(isLoading = true, error = null)
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A failure here reaches the catch below and keeps the previous movie in state;
                // each loader in this file that follows launches its own coroutine and handles its
                // own errors.
                val movie = Radarr2Api.getService().getMovieById(movieId)
                withContext(Dispatchers.Main) {
                    // The movie is published before the other loads start, so the header can
                    // render while cast, history and the rest arrive one by one in any order.
                    setState { it.copy(movie = movie, isLoading = false, isRefreshing = false) }
                }

                // A movieFileId of zero or below is treated as no file, so no file detail is
                // requested and movieFileDetail keeps its previous value.
                if (movie.movieFileId > 0) loadMovieFile(movie.movieFileId)
                loadHistory(movie.id)
                loadBazarrInfo(movie.id)
                loadQualityProfiles()

                // TMDB data (credits, recommendations, trailer, providers, watch history)
                val tmdbId = movie.tmdbId
                // Each of these starts its own coroutine and returns at once; the watch-provider
                // and Tracearr loaders skip a tmdbId of zero or below, while credits,
                // recommendations and trailer are requested regardless.
                loadCredits(tmdbId)
                loadRecommendedMovies(tmdbId)
                loadTrailer(tmdbId)
                loadWatchProviders(tmdbId)
                loadTracearrWatchHistory(tmdbId)
                // Radarr's own credits fill the Cast row (castMembers); this one waits for its answer
                loadRadarrCredits(movie.id)

                // Load collection info if movie is part of one
                movie.tmdbCollectionId?.let { loadCollection(it) }

                // Open manual search sheet if requested from Activity center
                if (openManualSearchOnLoad) {
                    // Runs on the main thread only after the movie is in state, because
                    // openSearchSheet returns without doing anything while movie is null.
                    withContext(Dispatchers.Main) { openSearchSheet() }
                }
            } catch (e: Exception) {
                // Both spinners stop and a generic error notification is shown; the error field
                // itself is not set on this path.
                withContext(Dispatchers.Main) {
                    setState { it.copy(isLoading = false, isRefreshing = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * Needs no network call, which keeps RefreshWatchRegion cheap; loadWatchProviders also calls
     * it right after storing new results so both provider lists come from those results.
     */
    private fun refreshWatchRegion() {
        // Re-split the stored watch-provider results for the current region
        val split = TRAKTHelpers.SplitWatchProviders(viewState.value.watchProvidersResults)
        setState { it.copy(
            streamingProviders = split.streaming,
            rentBuyProviders = split.rentBuy
        ) }
    }

    /**
     * Routes each contract event to one handler: simple sheet and dialog flags are flipped inline,
     * anything needing the network goes through a private method. Refresh does nothing until a
     * movie is loaded, and LoadQualityProfiles fetches only while the list is still empty.
     */
    override fun handleEvents(event: Radarr2MovieDetailContract.Event) {
        when (event) {
            is Radarr2MovieDetailContract.Event.RefreshWatchRegion -> refreshWatchRegion()
            is Radarr2MovieDetailContract.Event.Load -> load(event.movieId, openManualSearchOnLoad = event.openManualSearchOnLoad)
            is Radarr2MovieDetailContract.Event.Refresh -> viewState.value.movie?.let { load(it.id, forceRefresh = true) }
            is Radarr2MovieDetailContract.Event.ToggleMonitored -> toggleMonitored()
            is Radarr2MovieDetailContract.Event.SetQualityProfile -> setQualityProfile(event.qualityProfileId)
            is Radarr2MovieDetailContract.Event.LoadQualityProfiles -> if (viewState.value.qualityProfiles.isEmpty()) loadQualityProfiles()
            is Radarr2MovieDetailContract.Event.OpenTagsEditor -> openTagsEditor()
            is Radarr2MovieDetailContract.Event.CloseTagsEditor -> setState { it.copy(showTagsEditor = false) }
            is Radarr2MovieDetailContract.Event.SetTags -> saveTags(event.tagIds)
            is Radarr2MovieDetailContract.Event.SetMinimumAvailability -> setMinimumAvailability(event.value)
            is Radarr2MovieDetailContract.Event.CreateTag -> createTag(event.label)
            is Radarr2MovieDetailContract.Event.OpenSearchSheet -> openSearchSheet()
            is Radarr2MovieDetailContract.Event.CloseSearchSheet -> setState { it.copy(showSearchSheet = false) }
            is Radarr2MovieDetailContract.Event.AutoSearch -> autoSearch()
            is Radarr2MovieDetailContract.Event.SortReleases -> sortReleasesEvent(event.option)
            is Radarr2MovieDetailContract.Event.SetDefaultReleaseSort -> setCurrentReleaseSortAsDefault()
            is Radarr2MovieDetailContract.Event.GrabRelease -> grabRelease(event.release)
            is Radarr2MovieDetailContract.Event.OpenDeleteFileConfirm -> setState { it.copy(showDeleteFileConfirm = true) }
            is Radarr2MovieDetailContract.Event.CloseDeleteFileConfirm -> setState { it.copy(showDeleteFileConfirm = false) }
            is Radarr2MovieDetailContract.Event.DeleteFile -> deleteFile()
            is Radarr2MovieDetailContract.Event.OpenDeleteMovieConfirm -> openDeleteMovieConfirm()
            is Radarr2MovieDetailContract.Event.CloseDeleteMovieConfirm -> setState { it.copy(showDeleteMovieConfirm = false) }
            is Radarr2MovieDetailContract.Event.DeleteMovie -> deleteMovie(event.deleteFiles, event.addImportExclusion)
            is Radarr2MovieDetailContract.Event.OpenReviewsSheet -> loadReviews()
            is Radarr2MovieDetailContract.Event.CloseReviewsSheet -> setState { it.copy(showReviewsSheet = false) }
            is Radarr2MovieDetailContract.Event.OpenPosterViewer -> openPosterViewer()
            is Radarr2MovieDetailContract.Event.ClosePosterViewer -> setState { it.copy(showPosterViewer = false) }
            is Radarr2MovieDetailContract.Event.OpenRecommendedMovie -> openRecommendedMovie(event.movie)
            is Radarr2MovieDetailContract.Event.DismissNotification -> setState { it.copy(notification = null) }
            // Bazarr events
            is Radarr2MovieDetailContract.Event.OpenSubtitleSearchSheet -> openSubtitleSearchSheet()
            is Radarr2MovieDetailContract.Event.CloseSubtitleSearchSheet -> setState { it.copy(showSubtitleSearchSheet = false) }
            is Radarr2MovieDetailContract.Event.AutoSearchSubtitles -> autoSearchSubtitles()
            is Radarr2MovieDetailContract.Event.AutoSearchSubtitlesForLanguage -> autoSearchSubtitlesForLanguage(event.code2)
            is Radarr2MovieDetailContract.Event.CloseSubtitleLanguagePicker -> setState { it.copy(showSubtitleLanguagePicker = false) }
            is Radarr2MovieDetailContract.Event.DownloadSubtitle -> downloadSubtitle(event.item)
            is Radarr2MovieDetailContract.Event.OpenLanguageProfileDialog -> openLanguageProfileDialog()
            is Radarr2MovieDetailContract.Event.CloseLanguageProfileDialog -> setState { it.copy(showLanguageProfileDialog = false) }
            is Radarr2MovieDetailContract.Event.SetLanguageProfile -> setLanguageProfile(event.profileId)
            is Radarr2MovieDetailContract.Event.OpenHistorySheet -> setState { it.copy(showHistorySheet = true) }
            is Radarr2MovieDetailContract.Event.CloseHistorySheet -> setState { it.copy(showHistorySheet = false) }
            is Radarr2MovieDetailContract.Event.RequestMarkHistoryFailed -> setState { it.copy(pendingMarkFailed = event.entry) }
            is Radarr2MovieDetailContract.Event.CancelMarkHistoryFailed -> setState { it.copy(pendingMarkFailed = null) }
            is Radarr2MovieDetailContract.Event.ConfirmMarkHistoryFailed -> markHistoryFailed()
        }
    }

    // ==================== Bazarr ====================

    internal fun loadBazarrInfo(radarrId: Int) {
        // hasBazarr becomes true only when Bazarr returns at least one item for this Radarr id; a
        // failed call sets it false but leaves any earlier bazarrMovieItem in place.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first element of data is used; null data and an empty list both give
                // null.
                val movieItem = BazarrApi.getService().getMovieByRadarrId(radarrId).data?.firstOrNull()
                withContext(Dispatchers.Main) {
                    setState { it.copy(hasBazarr = movieItem != null, bazarrMovieItem = movieItem) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(hasBazarr = false) }
                }
            }
        }
    }

    /**
     * A null profileId is passed to Bazarr unchanged. On success the dialog closes and Bazarr info
     * is reloaded so the movie item shows the new profile; on failure the dialog stays open.
     */
    private fun setLanguageProfile(profileId: Int?) {
        val currentMovie = viewState.value.movie ?: return
        setState { it.copy(isSettingLanguageProfile = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                BazarrApi.getService().setMovieLanguageProfile(currentMovie.id, profileId)
                withContext(Dispatchers.Main) {
                    setState { it.copy(
                        isSettingLanguageProfile = false,
                        showLanguageProfileDialog = false
                    ) }
                }
                // This launches its own coroutine, so the current one ends without waiting for the
                // reload.
                loadBazarrInfo(currentMovie.id)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isSettingLanguageProfile = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * With zero missing languages a notification is shown, with exactly one the search starts for
     * it directly, and with two or more the picker opens so AutoSearchSubtitlesForLanguage
     * supplies the code later.
     */
    private fun autoSearchSubtitles() {
        val missingLangs = viewState.value.bazarrMovieItem?.missingSubtitles.orEmpty()
        when {
            missingLangs.isEmpty() -> setState { it.copy(notification = Nzb360NotificationItem.showErrorMessage("No missing subtitles")) }
            missingLangs.size == 1 -> autoSearchSubtitlesForLanguage(missingLangs[0].code2)
            else -> setState { it.copy(showSubtitleLanguagePicker = true) }
        }
    }

    private fun autoSearchSubtitlesForLanguage(code2: String) {
        val movie = viewState.value.movie ?: return
        // Nothing is requested until loadBazarrInfo has found the movie in Bazarr.
        val movieItem = viewState.value.bazarrMovieItem ?: return
        setState { it.copy(isSearchingSubtitles = true, showSubtitleLanguagePicker = false) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Prefers the Radarr id Bazarr reports for the item and falls back to the Radarr
                // movie id when that is null.
                val radarrMovieId = movieItem.radarrId ?: movie.id
                BazarrApi.getService().searchMissingMovieSubtitle(radarrMovieId, code2)
                withContext(Dispatchers.Main) {
                    setState { it.copy(isSearchingSubtitles = false) }
                }
                // Reloaded so the missing-subtitle list reflects the state after the search.
                loadBazarrInfo(movie.id)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isSearchingSubtitles = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * Earlier results are cleared before the request, so a previous search's list is not shown
     * while this one loads; on failure the sheet stays open with an empty list.
     */
    private fun openSubtitleSearchSheet() {
        val movie = viewState.value.movie ?: return
        setState { it.copy(
            showSubtitleSearchSheet = true,
            isLoadingSubtitleSearch = true,
            subtitleSearchResults = emptyList()
        ) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val results = BazarrApi.getService().manualMovieSubtitleSearch(movie.id)
                withContext(Dispatchers.Main) {
                    setState { it.copy(isLoadingSubtitleSearch = false, subtitleSearchResults = results) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isLoadingSubtitleSearch = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * The license check comes first, so a locked Bazarr license opens the GoPro screen even when
     * no movie or Bazarr item is loaded.
     */
    private fun downloadSubtitle(item: ManualEpisodeSearchItem) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Bazarr)) { sendParentEvent(bazarrGoProEffect()); return }
        val movie = viewState.value.movie ?: return
        val movieItem = viewState.value.bazarrMovieItem ?: return
        // The key marks which result row shows a download spinner.
        val key = subtitleKey(item)
        setState { it.copy(downloadingSubtitleKey = key) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val radarrMovieId = movieItem.radarrId ?: movie.id
                BazarrApi.getService().downloadMovieSubtitle(radarrMovieId, item.language, item.provider, item.subsId)
                withContext(Dispatchers.Main) {
                    // Clears the spinner only if it still belongs to this download; if another
                    // download started meanwhile, its key is left alone, and the catch below does
                    // the same.
                    setState { if (it.downloadingSubtitleKey == key) it.copy(downloadingSubtitleKey = null) else it }
                }
                loadBazarrInfo(movie.id)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { if (it.downloadingSubtitleKey == key) it.copy(downloadingSubtitleKey = null) else it }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * Profiles are fetched only when the list is empty, so after a failed fetch the next opening
     * of the dialog tries again.
     */
    private fun openLanguageProfileDialog() {
        setState { it.copy(showLanguageProfileDialog = true) }
        if (viewState.value.bazarrLanguageProfiles.isEmpty()) loadBazarrLanguageProfiles()
    }

    private fun loadBazarrLanguageProfiles() {
        setState { it.copy(isLoadingLanguages = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null profile list is stored as empty.
                val profiles = BazarrApi.getService().getBazarrSettings().languageProfiles.orEmpty()
                withContext(Dispatchers.Main) {
                    setState { it.copy(
                        bazarrLanguageProfiles = profiles,
                        isLoadingLanguages = false
                    ) }
                }
            } catch (_: Exception) {
                // No notification on this path; the dialog only leaves its loading state.
                withContext(Dispatchers.Main) {
                    setState { it.copy(isLoadingLanguages = false) }
                }
            }
        }
    }

    // ==================== Tracearr ====================

    private fun loadTracearrWatchHistory(tmdbId: Int) {
        // Runs the shared Tracearr loader off the main thread; any exception it throws is dropped,
        // so the watch history card simply keeps what it had.
        if (tmdbId <= 0) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The watch history card's stats, watchers and history (TracearrWatchHistoryLoad.kt)
                loadTracearrMovieWatchHistory(tmdbId)
            } catch (_: Exception) {}
        }
    }

    /**
     * Stores the raw results and then re-splits them in the same main-thread block, so the
     * streaming and rent/buy lists match the results just stored; failures are ignored.
     */
    private fun loadWatchProviders(tmdbId: Int) {
        if (tmdbId <= 0) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val results = KevTmdbAPI().getMovieWatchProviders(tmdbId)
                withContext(Dispatchers.Main) {
                    setState { it.copy(watchProvidersResults = results) }
                    refreshWatchRegion()
                }
            } catch (_: Exception) {}
        }
    }

    // ==================== TMDB extras ====================

    private fun loadCollection(collectionId: Int) {
        // A null response body ends the coroutine without touching state, and null parts become an
        // empty list.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A new Tmdb client is built for each request with the v3 key from BuildConfig.
                val collection = Tmdb(BuildConfig.TMDB_API_KEY_V3)
                    .collectionService().summary(collectionId, null).execute().body()
                    ?: return@launch
                withContext(Dispatchers.Main) {
                    setState { it.copy(
                        collection = collection,
                        collectionParts = collection.parts.orEmpty()
                    ) }
                }
            } catch (_: Exception) {}
        }
    }

    /**
     * Any failure leaves cast, director and writer as they were.
     */
    private fun loadCredits(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = Tmdb(BuildConfig.TMDB_API_KEY_V3)
                    .moviesService().credits(tmdbId).execute()
                val credits = response.body()
                // Keeps at most the first 20 cast members in the order TMDB returns them; a null
                // body or cast list gives an empty list.
                val cast = credits?.cast?.take(20).orEmpty()
                val crew = credits?.crew.orEmpty()
                // Job names compare case-insensitively and the first matching crew member wins;
                // for writer a Writer or a Screenplay credit qualifies, whichever comes first in
                // the crew list. Either stays null when nothing matches.
                val director = crew.firstOrNull { it.job?.equals("Director", true) == true }
                val writer = crew.firstOrNull { it.job?.equals("Writer", true) == true || it.job?.equals("Screenplay", true) == true }
                withContext(Dispatchers.Main) {
                    setState { it.copy(
                        cast = cast,
                        director = director,
                        writer = writer
                    ) }
                }
            } catch (_: Exception) {}
        }
    }

    private fun loadRecommendedMovies(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only page 1 of recommendations is requested.
                val result = Tmdb(BuildConfig.TMDB_API_KEY_V3)
                    .moviesService().recommendations(tmdbId, 1, null)
                    .execute().body()
                val movies = result?.results.orEmpty()
                withContext(Dispatchers.Main) { setState { it.copy(recommendedMovies = movies) } }
            } catch (_: Exception) {}
        }
    }

    private fun loadTrailer(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = Tmdb(BuildConfig.TMDB_API_KEY_V3)
                    .moviesService().videos(tmdbId, null)
                    .execute()
                val videos = response.body()?.results.orEmpty()
                // Picks the first YouTube video typed Trailer, else the first YouTube video of any
                // type, else null; for example a YouTube teaser followed by a YouTube trailer
                // yields the trailer's key, and videos on other sites are never chosen.
                val key = videos.firstOrNull { it.type?.toString() == "Trailer" && it.site == "YouTube" }?.key
                    ?: videos.firstOrNull { it.site == "YouTube" }?.key
                withContext(Dispatchers.Main) { setState { it.copy(trailerKey = key) } }
            } catch (_: Exception) {}
        }
    }

    // ==================== Reviews ====================

    private fun loadReviews() {
        // The sheet opens on every call, but reviews are fetched only until one fetch succeeds; a
        // failure leaves hasLoadedReviews false so the next opening retries.
        val movie = viewState.value.movie ?: return
        setState { it.copy(showReviewsSheet = true) }
        if (viewState.value.hasLoadedReviews) return
        setState { it.copy(isLoadingReviews = true) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val reviewBody = Tmdb(BuildConfig.TMDB_API_KEY_V3).moviesService()
                    .reviews(movie.tmdbId, null, null).execute().body()
                val reviews = reviewBody?.results.orEmpty()
                withContext(Dispatchers.Main) {
                    setState { it.copy(reviews = reviews, isLoadingReviews = false, hasLoadedReviews = true) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { setState { it.copy(isLoadingReviews = false) } }
            }
        }
    }

    // ==================== Actions ====================

    private fun toggleMonitored() {
        // The state flips at once; the request then re-reads the server copy and changes only
        // monitored on it, so fields changed on the server since the screen loaded are sent back
        // as the server has them.
        val movie = viewState.value.movie ?: return
        val newMonitored = !movie.monitored
        setState { it.copy(movie = movie.copy(monitored = newMonitored)) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val freshMovie = Radarr2Api.getService().getMovieById(movie.id)
                freshMovie.monitored = newMonitored
                Radarr2Api.getService().updateMovie(freshMovie)
            } catch (e: Exception) {
                // The whole captured movie is restored, which also undoes any other change made to
                // the movie in state while the request was running.
                withContext(Dispatchers.Main) {
                    // Revert on failure
                    setState { it.copy(movie = movie) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    private fun setQualityProfile(profileId: Int) {
        val movie = viewState.value.movie ?: return
        // Choosing the profile already set sends nothing.
        if (profileId == movie.qualityProfileId) return
        setState { it.copy(movie = movie.copy(qualityProfileId = profileId)) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val freshMovie = Radarr2Api.getService().getMovieById(movie.id)
                freshMovie.qualityProfileId = profileId
                Radarr2Api.getService().updateMovie(freshMovie)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Revert on failure
                    setState { it.copy(movie = movie) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * Failures are silent and leave the list as it was, so an empty list lets LoadQualityProfiles
     * try again.
     */
    private fun loadQualityProfiles() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val profiles = Radarr2Api.getService().getQualityProfilesSerial()
                withContext(Dispatchers.Main) { setState { it.copy(qualityProfiles = profiles) } }
            } catch (_: Exception) {}
        }
    }

    /**
     * Same pattern as reviews: the viewer opens each time, and posters are fetched until one fetch
     * succeeds.
     */
    private fun openPosterViewer() {
        val movie = viewState.value.movie ?: return
        setState { it.copy(showPosterViewer = true) }
        if (viewState.value.hasLoadedPosterImages) return
        setState { it.copy(isLoadingPosterImages = true) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val images = Tmdb(BuildConfig.TMDB_API_KEY_V3)
                    .moviesService().images(movie.tmdbId, null).execute().body()
                    ?.posters.orEmpty()
                withContext(Dispatchers.Main) {
                    setState { it.copy(posterImages = images, isLoadingPosterImages = false, hasLoadedPosterImages = true) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { setState { it.copy(isLoadingPosterImages = false) } }
            }
        }
    }

    /**
     * A TMDB id found in the mapping cache opens this detail screen again for that library id; a
     * null TMDB id or a cache miss passes the movie object through ActivitiesBridge to the Trakt
     * detail view, marked as not in Radarr.
     */
    private fun openRecommendedMovie(movie: BaseMovie) {
        val libraryId = movie.id?.let {
            ArrLibraryMappingCache.getInstance(getApplication())
                .getArrId(ArrService.RADARR, IdSource.TMDB, it.toString())
        }
        if (libraryId != null) {
            sendParentEvent(BaseViewModel.ParentEvent.StartActivity(Radarr2MovieDetailView::class.java, mapOf("movieId" to libraryId.toInt())))
        } else {
            ActivitiesBridge.setObject(movie)
            sendParentEvent(BaseViewModel.ParentEvent.StartActivity(TraktMovieDetailView::class.java, mapOf("radarrMovieId" to 0, "existsInRadarr" to false)))
        }
    }

    // ==================== Tags ====================

    private fun openTagsEditor() {
        // The editor opens first; tags load only when none are held, so tags fetched once are
        // reused on later openings.
        setState { it.copy(showTagsEditor = true) }
        if (viewState.value.tags.isNotEmpty()) return
        loadTags()
    }

    /**
     * Unlike the quality profile loader, a failure here shows an error notification.
     */
    private fun loadTags() {
        setState { it.copy(isLoadingTags = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val tags = Radarr2Api.getService().getTagsSerial()
                withContext(Dispatchers.Main) {
                    setState { it.copy(tags = tags, isLoadingTags = false) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isLoadingTags = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    private fun saveTags(tagIds: List<Int>) {
        val movie = viewState.value.movie ?: return
        // Compares as sets, so order and duplicates do not count: [3, 1] against stored [1, 3]
        // just closes the editor without a request.
        if (tagIds.toSet() == movie.tags.toSet()) { setState { it.copy(showTagsEditor = false) }; return }
        setState { it.copy(isSavingTags = true) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Re-reads the server copy and replaces only its tags before sending it back.
                val freshMovie = Radarr2Api.getService().getMovieById(movie.id)
                freshMovie.tags = tagIds
                Radarr2Api.getService().updateMovie(freshMovie)
                withContext(Dispatchers.Main) {
                    // Applied to the movie in state at completion rather than the captured one, so
                    // other updates made meanwhile remain; this save is not optimistic, and on
                    // failure the editor stays open.
                    setState { it.copy(
                        movie = it.movie?.copy(tags = tagIds),
                        isSavingTags = false,
                        showTagsEditor = false
                    ) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isSavingTags = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * Blank labels are dropped before any request. After creating, the whole tag list is fetched
     * again instead of appending locally, so the new tag arrives with the id the server gave it.
     */
    private fun createTag(label: String) {
        if (label.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Radarr2Api.getService().createTagSerial(label)
                val tags = Radarr2Api.getService().getTagsSerial()
                withContext(Dispatchers.Main) {
                    setState { it.copy(tags = tags) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * Same optimistic pattern as toggleMonitored; an unchanged value sends nothing.
     */
    private fun setMinimumAvailability(value: String) {
        val movie = viewState.value.movie ?: return
        if (value == movie.minimumAvailability) return

        // Optimistically update UI
        setState { it.copy(movie = movie.copy(minimumAvailability = value)) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val freshMovie = Radarr2Api.getService().getMovieById(movie.id)
                freshMovie.minimumAvailability = value
                Radarr2Api.getService().updateMovie(freshMovie)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Revert on failure
                    setState { it.copy(movie = movie) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    // ==================== Manual Search ====================

    /**
     * Opens the release sheet with the saved sort preference (or the default
     * sort when none is saved) and requests a fresh release fetch.
     */
    private fun openSearchSheet() {
        val movie = viewState.value.movie ?: return
        // With nothing valid saved, loadReleaseSort returns (null, true): the sheet then sorts by
        // WEIGHT in WEIGHT's own default direction, while the stored default is recorded as null
        // with ascending true.
        val (sort, asc) = loadReleaseSort()
        val actualSort = sort ?: ReleaseSortOption.WEIGHT
        val actualAsc = if (sort == null) actualSort.defaultAscending else asc

        setState { it.copy(
            showSearchSheet = true,
            releaseSort = actualSort,
            releaseSortAscending = actualAsc,
            defaultReleaseSort = sort,
            defaultReleaseSortAscending = asc
        ) }
        // Every opening fetches releases again; the sort is put in state first so loadReleases
        // applies it.
        loadReleases(movie.id)
    }

    /**
     * Only asks Radarr to run its automatic search; no results are read back and neither the movie
     * nor its file is reloaded afterwards.
     */
    private fun autoSearch() {
        val movie = viewState.value.movie ?: return
        setState { it.copy(isAutoSearching = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Radarr2Api.getService().searchMovie(movie.id)
                withContext(Dispatchers.Main) {
                    setState { it.copy(isAutoSearching = false) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isAutoSearching = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    private fun loadReleases(movieId: Int) {
        setState { it.copy(isLoadingReleases = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val releases = Radarr2Api.getService().getReleases(movieId)
                withContext(Dispatchers.Main) {
                    // Sorts with the option in state when the results land, so a sort chosen while
                    // loading is applied to the fetched list.
                    setState { it.copy(
                        releases = sortReleases(releases, it.releaseSort, it.releaseSortAscending),
                        isLoadingReleases = false
                    ) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isLoadingReleases = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * Re-sorts the releases already in state without a new fetch; for example, with SIZE
     * descending selected, choosing SIZE again gives ascending, and then choosing AGE starts in
     * AGE's default direction.
     */
    private fun sortReleasesEvent(sortMode: ReleaseSortOption) {
        setState { state ->
            // Same option flips direction; a new option starts with its own default direction
            val ascending = if (sortMode == state.releaseSort) !state.releaseSortAscending else sortMode.defaultAscending
            state.copy(
                releases = sortReleases(state.releases, sortMode, ascending),
                releaseSort = sortMode,
                releaseSortAscending = ascending
            )
        }
    }

    /** Pure sort order helper — see [sortRadarrReleases] for the shared implementation. */
    internal fun sortReleases(
        releases: List<Radarr2Release>,
        option: ReleaseSortOption,
        ascending: Boolean
    ): List<Radarr2Release> = sortRadarrReleases(releases, option, ascending)

    /**
     * Saves the sort currently shown and copies it into the default fields, so state matches what
     * loadReleaseSort returns at the next opening.
     */
    private fun setCurrentReleaseSortAsDefault() {
        val state = viewState.value
        saveReleaseSort(state.releaseSort, state.releaseSortAscending)
        setState { it.copy(
            defaultReleaseSort = state.releaseSort,
            defaultReleaseSortAscending = state.releaseSortAscending
        ) }
    }

    /**
     * Only one grab shows a spinner at a time through grabbingReleaseGuid; successful grabs are
     * added to grabbedGuids, while a failed one is not.
     */
    private fun grabRelease(release: Radarr2Release) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) { sendParentEvent(goProEffect()); return }
        val movie = viewState.value.movie ?: return
        setState { it.copy(grabbingReleaseGuid = release.guid) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                Radarr2Api.getService().grabRelease(release, movie.id)
                withContext(Dispatchers.Main) {
                    setState { it.copy(grabbingReleaseGuid = null, grabbedGuids = it.grabbedGuids + release.guid) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(grabbingReleaseGuid = null) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    // ==================== Delete File ====================

    private fun deleteFile() {
        // When locked, the confirm dialog is closed as the GoPro screen is requested.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            sendParentEvent(goProEffect())
            setState { it.copy(showDeleteFileConfirm = false) }
            return
        }
        // The id comes from the loaded file detail, not movie.movieFileId, so nothing is deleted
        // until loadMovieFile has filled movieFileDetail.
        val fileDetail = viewState.value.movieFileDetail ?: return
        val fileId = fileDetail.id
        setState { it.copy(isDeletingFile = true) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                Radarr2Api.getService().deleteMovieFile(fileId)
                withContext(Dispatchers.Main) {
                    // Only movieFileDetail is cleared; the movie is not fetched again, so its
                    // movieFileId in state is unchanged.
                    setState { it.copy(
                        isDeletingFile = false,
                        movieFileDetail = null,
                        showDeleteFileConfirm = false
                    ) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isDeletingFile = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    // ==================== Delete Movie ====================

    private fun openDeleteMovieConfirm() {
        // Both checkboxes start from per-server preferences, false when unset; the choices made in
        // the dialog come back through the DeleteMovie event.
        val prefs = ServerManager.GetCurrentSharedPreferences(getApplication())
        val defaultDeleteFiles = prefs.getBoolean("radarrRemoveShow_DeleteFilesPref", false)
        val defaultAddExclusion = prefs.getBoolean("radarrRemoveShow_excludeMovie", false)
        setState { it.copy(
            showDeleteMovieConfirm = true,
            deleteFiles = defaultDeleteFiles,
            addImportExclusion = defaultAddExclusion
        ) }
    }

    private fun deleteMovie(deleteFiles: Boolean, addExclusion: Boolean) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            sendParentEvent(goProEffect())
            setState { it.copy(showDeleteMovieConfirm = false) }
            return
        }
        val movie = viewState.value.movie ?: return
        setState { it.copy(isDeletingMovie = true) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // deleteFiles and addExclusion are the values carried by the event, not read from
                // state.
                Radarr2Api.getService().deleteMovie(movie.id, deleteFiles, addExclusion)
                withContext(Dispatchers.Main) {
                    setState { it.copy(isDeletingMovie = false, showDeleteMovieConfirm = false) }
                    // The movie is gone: the detail closes, and the library back in front reloads.
                    ActivitiesBridge.needsUpdate = true
                    sendParentEvent(BaseViewModel.ParentEvent.StringMessageEvent("finish"))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isDeletingMovie = false) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    // ==================== History ====================

    private fun loadHistory(movieId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Each Radarr history item is converted with toArrHistoryEntry; a failure keeps
                // the previous history list.
                val entries = Radarr2Api.getService().getHistoryAsync(movieId)
                withContext(Dispatchers.Main) { setState { it.copy(history = entries.map { e -> e.toArrHistoryEntry() }) } }
            } catch (_: Exception) {}
        }
    }

    // ==================== Movie File ====================

    private fun loadMovieFile(fileId: Int) {
        // Failures are silent and leave movieFileDetail as it was, which gives deleteFile nothing
        // to act on when no detail was loaded before.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val detail = Radarr2Api.getService().getMovieFileSerial(fileId)
                withContext(Dispatchers.Main) { setState { it.copy(movieFileDetail = detail) } }
            } catch (_: Exception) {}
        }
    }

    // ==================== Mark History as Failed ====================

    private fun markHistoryFailed() {
        // Acts on the entry stored by RequestMarkHistoryFailed and does nothing without one.
        // Success and failure both clear the pending entry, so the confirmation closes either way,
        // and history is not reloaded afterwards.
        val entry = viewState.value.pendingMarkFailed ?: return
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            sendParentEvent(goProEffect())
            setState { it.copy(pendingMarkFailed = null) }
            return
        }
        setState { it.copy(isMarkingFailed = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Radarr2Api.getService().markHistoryAsFailed(entry.historyId)
                withContext(Dispatchers.Main) {
                    setState { it.copy(isMarkingFailed = false, pendingMarkFailed = null) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setState { it.copy(isMarkingFailed = false, pendingMarkFailed = null) }
                    handleError(APIError.UNKNOWN)
                }
            }
        }
    }

    /**
     * ALREADY_EXISTS returns before setState, so it shows nothing and keeps any current
     * notification; UNAUTHORIZED and UNKNOWN each replace it.
     */
    internal fun handleError(error: APIError) {
        val item = when (error) {
            APIError.ALREADY_EXISTS -> return
            APIError.UNAUTHORIZED -> Nzb360NotificationItem(
                "Unauthorized (check your API key)",
                Icons.Filled.Error,
                NColor.SABnzbd_Color
            )
            APIError.UNKNOWN -> Nzb360NotificationItem.showErrorMessage("Something went wrong")
        }
        setState { it.copy(notification = item) }
    }
}

/**
 * Parent event that opens the GoPro screen with service set to Bazarr; goProEffect below builds
 * the same event with Radarr.
 */
internal fun bazarrGoProEffect() =
    BaseViewModel.ParentEvent.StartActivity(
        GoProView::class.java,
        mapOf("service" to "Bazarr"),
    )

internal fun goProEffect() =
    BaseViewModel.ParentEvent.StartActivity(
        GoProView::class.java,
        mapOf("service" to "Radarr"),
    )

// Returns (null, true) when nothing valid is stored.
fun loadRadarrReleaseSort(prefs: SharedPreferences): Pair<ReleaseSortOption?, Boolean> {
    // Falls back both when no name is stored and when the stored name matches no ReleaseSortOption
    // entry name exactly, since the comparison is case-sensitive.
    val savedName = prefs.getString("radarr_release_sort", null) ?: return null to true
    val option = ReleaseSortOption.entries.find { it.name == savedName } ?: return null to true
    // A valid name with no stored direction uses that option's own default direction.
    val ascending = prefs.getBoolean("radarr_release_sort_asc", option.defaultAscending)
    return option to ascending
}

/**
 * Both keys go in one edit and apply, so the option and its direction are stored together.
 */
fun saveRadarrReleaseSort(
    prefs: SharedPreferences,
    option: ReleaseSortOption,
    ascending: Boolean,
) {
    prefs
        .edit()
        .putString("radarr_release_sort", option.name)
        .putBoolean("radarr_release_sort_asc", ascending)
        .apply()
}

fun sortRadarrReleases(
    releases: List<Radarr2Release>,
    option: ReleaseSortOption,
    ascending: Boolean,
): List<Radarr2Release> {
    // Each branch sorts ascending with sortedBy, which is stable, so releases with equal keys keep
    // their incoming order; descending reverses the whole list, which also reverses the order of
    // those ties.
    val sorted =
        when (option) {
            ReleaseSortOption.WEIGHT -> releases.sortedBy { it.releaseWeight }
            ReleaseSortOption.AGE -> releases.sortedBy { it.age }
            ReleaseSortOption.SIZE -> releases.sortedBy { it.size }
            // Missing seeders count as -1, so in ascending order they come before releases with 0
            // seeders.
            ReleaseSortOption.SEEDERS -> releases.sortedBy { it.seeders ?: -1 }
            // A missing indexer sorts as the empty string, ahead of every named indexer in
            // ascending order.
            ReleaseSortOption.INDEXER -> releases.sortedBy { it.indexer ?: "" }
            // Sorts by the nested quality id, with a missing quality treated as id 0.
            ReleaseSortOption.QUALITY ->
                releases.sortedBy { it.quality?.quality?.id ?: 0 }
            ReleaseSortOption.CUSTOM_FORMAT_SCORE ->
                releases.sortedBy { it.customFormatScore }
        }
    return if (ascending) sorted else sorted.reversed()
}

/**
 * Flattens a Radarr history item into the shared entry: blank custom format names are dropped,
 * languages lose blank names and the literal name Unknown, null lists give empty ones, and the
 * client name falls back to data.downloadClient when downloadClientName is null.
 */
internal fun Radarr2HistoryItem.toArrHistoryEntry(): ArrHistoryEntry =
    arrHistoryEntryOf(
        id = id,
        eventType = eventType,
        sourceTitle = sourceTitle,
        date = date,
        qualityName = quality?.quality?.name,
        customFormatNames = (customFormats ?: emptyList()).map { it.name }.filter { it.isNotBlank() },
        customFormatScore = customFormatScore,
        languages = (languages ?: emptyList()).map { it.name }.filter { it.isNotBlank() && it != "Unknown" },
        indexer = data?.indexer,
        releaseGroup = data?.releaseGroup,
        downloadClientName = data?.downloadClientName ?: data?.downloadClient,
        reason = data?.reason,
        size = data?.size,
        statusMessage = data?.message,
        importedPath = data?.importedPath,
    )

/**
 * Joins provider and subtitle with a pipe, so provider "a" with subtitle "b" gives "a|b";
 * downloadSubtitle uses it to tell which row is downloading.
 */
internal fun ManualEpisodeSearchItem.subtitleKey(): String =
    "$provider|$subtitle"
