/*
 * Drives the Sonarr2 series-detail screen: events from the view arrive in handleEvents, and each
 * event either flips a UI flag in the state directly or calls a private action that updates state
 * optimistically, calls Sonarr2Repository on the IO dispatcher, and reports the outcome as a toast
 * parent event. A load fetches the series, episodes and tags, publishes them together, and then
 * starts several independent follow-up loaders (queue polling, ratings, history, watch history,
 * similar shows, watch providers) whose results land in state in whatever order they finish. Most
 * actions read the current series from viewState first and do nothing while it is still null, so
 * Load must have succeeded before they have any effect. Confirm-style events read their target
 * from a pending field set by an earlier Open or Request event rather than from the event itself.
 */
package com.solvonix.nzb360.sonarr2.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.dashboard.movies.KevTraktAPI
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.medianotifier.MediaNotifier
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.trakt.TRAKTHelpers
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The Sonarr2 series-detail screen's logic. The screen renders from
 * [Sonarr2SeriesDetailContract.UIState], and the host routes every
 * [BaseViewModel.ParentEvent] emitted here.
 */
class Sonarr2SeriesDetailViewModel(application: Application) : BaseViewModel<Sonarr2SeriesDetailContract.Event, Sonarr2SeriesDetailContract.UIState, Sonarr2SeriesDetailContract.Effect>(application) {

    /**
     * Holds the single running queue-polling loop so a later load can cancel it before starting a
     * new one; without this, each silent reload would add another endless poller.
     */
    private var queuePollJob: Job? = null
    /**
     * Created on first access and then reused for the rest of this ViewModel's life.
     */
    internal val kevTraktAPI: KevTraktAPI by lazy { KevTraktAPI() }

    /** Episode id to display label, used for toasts. */
    @Volatile internal var episodeLabels: Map<Int, String> = emptyMap()

    /** Season label, "Specials" for season 0. */
    internal fun seasonLabel(seasonNumber: Int): String =
        if (seasonNumber == 0) "Specials" else "Season $seasonNumber"

    /** Display code for a known episode, or a generic label when unresolved. */
    internal fun episodeCode(episodeId: Int): String = episodeLabels[episodeId] ?: "episode"

    /**
     * Every flag and list starts at the UIState defaults; series stays null until a load succeeds.
     */
    override fun setInitialState(): Sonarr2SeriesDetailContract.UIState = Sonarr2SeriesDetailContract.UIState()

    /**
     * UI-only toggles are reduced inline through setState; anything that reaches the server or
     * other screens is delegated to a private method.
     */
    override fun handleEvents(event: Sonarr2SeriesDetailContract.Event) {
        when (event) {
            is Sonarr2SeriesDetailContract.Event.RefreshWatchRegion -> refreshWatchRegion()
            is Sonarr2SeriesDetailContract.Event.Load -> load(event.seriesId)
            is Sonarr2SeriesDetailContract.Event.Refresh -> viewState.value.series?.let {
                load(it.id, silent = true)
            }
            is Sonarr2SeriesDetailContract.Event.ToggleMonitored -> toggleMonitored()
            is Sonarr2SeriesDetailContract.Event.ToggleNotifications -> toggleNotifications()
            is Sonarr2SeriesDetailContract.Event.SetQualityProfile -> setQualityProfile(event.qualityProfileId)
            is Sonarr2SeriesDetailContract.Event.SetSeasonFolder -> setSeasonFolder(event.seasonFolder)
            is Sonarr2SeriesDetailContract.Event.SetSeriesType -> setSeriesType(event.seriesType)
            is Sonarr2SeriesDetailContract.Event.ToggleSeasonMonitored -> toggleSeasonMonitored(event.seasonNumber)
            is Sonarr2SeriesDetailContract.Event.ToggleSeasonExpanded -> setState {
                // Toggles membership on a copy: with expandedSeasons {1, 3}, toggling 3 makes add
                // return false, so 3 is removed and {1} is left; toggling 2 instead gives {1, 2,
                // 3}.
                val expanded = expandedSeasons.toMutableSet()
                if (!expanded.add(event.seasonNumber)) expanded.remove(event.seasonNumber)
                copy(expandedSeasons = expanded)
            }
            is Sonarr2SeriesDetailContract.Event.SearchSeries -> searchSeries()
            is Sonarr2SeriesDetailContract.Event.SearchSeason -> searchSeason(event.seasonNumber)
            is Sonarr2SeriesDetailContract.Event.ShowTagsEditor -> setState { copy(showTagsEditor = true) }
            is Sonarr2SeriesDetailContract.Event.DismissTagsEditor -> setState { copy(showTagsEditor = false) }
            is Sonarr2SeriesDetailContract.Event.SaveTags -> saveTags(event.tagIds)
            is Sonarr2SeriesDetailContract.Event.CreateTag -> createTag(event.label)
            is Sonarr2SeriesDetailContract.Event.ShowDeleteDialog -> setState { copy(showDeleteDialog = true) }
            is Sonarr2SeriesDetailContract.Event.DismissDeleteDialog -> setState { copy(showDeleteDialog = false) }
            is Sonarr2SeriesDetailContract.Event.ConfirmDelete -> deleteSeries(event.deleteFiles, event.addImportListExclusion)
            is Sonarr2SeriesDetailContract.Event.ShowSeasonPassSheet -> setState { copy(showSeasonPassSheet = true) }
            is Sonarr2SeriesDetailContract.Event.DismissSeasonPassSheet -> setState { copy(showSeasonPassSheet = false) }
            is Sonarr2SeriesDetailContract.Event.ApplySeasonPass -> applySeasonPass(event.monitor)
            is Sonarr2SeriesDetailContract.Event.DismissNotification -> setState { copy(notification = null) }
            is Sonarr2SeriesDetailContract.Event.OpenSeasonReleaseSheet -> openSeasonReleaseSheet(event.seasonNumber)
            is Sonarr2SeriesDetailContract.Event.CloseSeasonReleaseSheet -> closeSeasonReleaseSheet()
            is Sonarr2SeriesDetailContract.Event.GrabSeasonRelease -> grabSeasonRelease(event.release)
            is Sonarr2SeriesDetailContract.Event.OpenDeleteSeasonFilesConfirm -> setState {
                // Only remembers which season is awaiting confirmation; ConfirmDeleteSeasonFiles
                // later reads this number back.
                copy(pendingDeleteSeasonFilesNumber = event.seasonNumber)
            }
            is Sonarr2SeriesDetailContract.Event.DismissDeleteSeasonFilesConfirm -> setState {
                // Clearing the pending number also makes a later ConfirmDeleteSeasonFiles do
                // nothing.
                copy(pendingDeleteSeasonFilesNumber = null)
            }
            is Sonarr2SeriesDetailContract.Event.ConfirmDeleteSeasonFiles -> viewState.value.pendingDeleteSeasonFilesNumber?.let {
                // deleteFemOnly = false here and true in the cleanup branch below is the only
                // difference between the two confirm paths.
                deleteSeasonFiles(it, deleteFemOnly = false)
            }
            is Sonarr2SeriesDetailContract.Event.OpenSeasonCleanupConfirm -> setState {
                copy(pendingSeasonCleanupNumber = event.seasonNumber)
            }
            is Sonarr2SeriesDetailContract.Event.DismissSeasonCleanupConfirm -> setState {
                copy(pendingSeasonCleanupNumber = null)
            }
            is Sonarr2SeriesDetailContract.Event.ConfirmSeasonCleanup -> viewState.value.pendingSeasonCleanupNumber?.let {
                // Same delete routine as above, reached from the separate cleanup confirmation
                // with its own pending number.
                deleteSeasonFiles(it, deleteFemOnly = true)
            }
            is Sonarr2SeriesDetailContract.Event.OpenPosterViewer -> openPosterViewer()
            is Sonarr2SeriesDetailContract.Event.ClosePosterViewer -> setState { copy(showPosterViewer = false) }
            is Sonarr2SeriesDetailContract.Event.OpenSimilarShow -> openSimilarShow(event.show)
            is Sonarr2SeriesDetailContract.Event.OpenHistorySheet -> setState { copy(showHistorySheet = true) }
            is Sonarr2SeriesDetailContract.Event.CloseHistorySheet -> setState { copy(showHistorySheet = false) }
            is Sonarr2SeriesDetailContract.Event.RequestMarkHistoryFailed -> setState { copy(pendingMarkFailed = event.entry) }
            is Sonarr2SeriesDetailContract.Event.CancelMarkHistoryFailed -> setState { copy(pendingMarkFailed = null) }
            is Sonarr2SeriesDetailContract.Event.ConfirmMarkHistoryFailed -> markHistoryFailed()
            is Sonarr2SeriesDetailContract.Event.SearchEpisode -> searchEpisode(event.episodeId)
            is Sonarr2SeriesDetailContract.Event.MonitorEpisode -> monitorEpisode(event.episodeId)
            is Sonarr2SeriesDetailContract.Event.OpenEpisodeReleaseSheet -> openEpisodeReleaseSheet(event.episodeId, event.seasonNumber)
        }
    }

    /** Loads the series; a silent load shows the refresh indicator instead of the full loading state. */
    internal fun load(seriesId: Int, silent: Boolean = false) {
        // A full load also clears any earlier error, while a silent one leaves the current error
        // field as it is.
        setState { if (silent) copy(isRefreshing = true) else copy(isLoading = true, error = null) }
        viewModelScope.launch(Dispatchers.IO) {
            // A null series is treated as a failed load; the episodes and follow-up loaders below
            // are then skipped entirely.
            val series = Sonarr2Repository.getSeries(seriesId)
            if (series == null) {
                // Both flags are cleared here because this path serves silent and full loads
                // alike.
                setState { copy(isLoading = false, isRefreshing = false, error = "Failed to load series") }
                return@launch
            }
            // A null episode list is shown as no episodes rather than as a failure.
            val episodes = Sonarr2Repository.getEpisodes(series.id).orEmpty()
            // The server's tags, which the tags row and the tags editor list.
            val serverTags = (TagsDeferred()() as? Result.Success)?.data
            // Labels are rebuilt on every load and zero-padded to two digits, e.g. season 1
            // episode 5 gives "S01E05", while season 10 episode 123 gives "S10E123".
            episodeLabels = episodes.associate { it.id to "S%02dE%02d".format(it.seasonNumber, it.episodeNumber) }
            val notificationsEnabled =
                MediaNotifier.isSeriesBeingTrackedId(series.id, getApplication<Application>())
            // Series, episodes, tags and the notification flag are published in one state update;
            // if the tag fetch did not succeed, the tags already in state are kept.
            setState {
                copy(
                    series = series,
                    episodes = episodes,
                    tags = serverTags ?: tags,
                    notificationsEnabled = notificationsEnabled,
                    isLoading = false,
                    isRefreshing = false,
                )
            }

            // Each follow-up loader launches its own coroutine, so this coroutine finishes at once
            // and the sections fill in independently and in any order.
            startQueuePolling(series.id)
            // Unlike similar shows and watch providers, the ratings load is started even when
            // tmdbId is 0.
            loadExternalRatings(series.tmdbId)
            loadHistory(series.id)
            // Receives both ids so the watch-history lookup can still run when only one of them is
            // positive.
            loadTracearrWatchHistory(series.tmdbId, series.tvdbId)
            loadSimilarShows(series.tmdbId)
            loadWatchProviders(series.tmdbId)
        }
    }

    // ── Queue polling ──────────────────────────────────────────────────────────────────────────
    private fun startQueuePolling(seriesId: Int) {
        // Cancels the loop from any earlier load before the new one replaces it in queuePollJob.
        queuePollJob?.cancel()
        // The loop runs in viewModelScope, so it also ends when the ViewModel is cleared.
        queuePollJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                // A null queue result is published as an empty queue, replacing whatever was shown
                // before.
                val queue = Sonarr2Repository.getQueue(seriesId).orEmpty()
                setState { copy(queue = queue) }
                // delay is cancellable, so a cancel during the 15-second wait ends the loop at
                // once rather than after the next fetch.
                delay(QUEUE_POLL_INTERVAL_MS)
            }
        }
    }

    // ── Episode ratings ────────────────────────────────────────────────────────────────────────
    private fun loadExternalRatings(tmdbId: Int) {
        // The two lookups run one after the other in the same coroutine, so the Trakt lookup
        // starts only after the TMDB lookup returns.
        val lookup = viewModelScope.launch(Dispatchers.IO) {
            TmdbRatingLookup.execute(this@Sonarr2SeriesDetailViewModel, tmdbId)
            KevTraktRatingLookup.execute(this@Sonarr2SeriesDetailViewModel, tmdbId)
        }
        // Drop the ratings spinner once the lookup finishes or the cap passes.
        viewModelScope.launch {
            // Timing out only stops waiting on the join and does not cancel the lookup: if it
            // finishes at 2 s the spinner goes at 2 s, and if it is still running at 5 s the
            // spinner goes at 5 s while the lookup carries on.
            withTimeoutOrNull(RATINGS_LOADING_CAP_MS) { lookup.join() }
            setState { copy(isLoadingRatings = false) }
        }
    }

    // ── History ────────────────────────────────────────────────────────────────────────────────
    internal fun loadHistory(seriesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null history is shown as empty; this is also re-run after a successful
            // mark-as-failed.
            val history = Sonarr2Repository.getSeriesHistory(seriesId).orEmpty()
            setState { copy(history = history) }
        }
    }

    // ── Similar shows ──────────────────────────────────────────────────────────────────────────
    private fun loadSimilarShows(tmdbId: Int) {
        // No similar-shows section on TVDB-only series.
        if (tmdbId == 0) return
        // A null response or null results list becomes an empty similar-shows list.
        viewModelScope.launch(Dispatchers.IO) {
            val result = TMDBHelpers.GetRecommendedShows(tmdbId)?.results.orEmpty()
            setState { copy(similarShows = result) }
        }
    }

    // ── Watch providers ────────────────────────────────────────────────────────────────────────
    private fun loadWatchProviders(tmdbId: Int) {
        // Same tmdbId 0 rule as for similar shows, since the providers are looked up by TMDB id.
        if (tmdbId == 0) return
        viewModelScope.launch(Dispatchers.IO) {
            // A new API client is created for each call rather than shared.
            val results = KevTmdbAPI().getTVWatchProviders(tmdbId)
            // The raw results are kept in state next to the split lists so refreshWatchRegion can
            // re-split them later without another network call.
            val split = TRAKTHelpers.SplitWatchProviders(results)
            setState {
                copy(
                    watchProvidersResults = results,
                    watchProvidersStreaming = split.streaming,
                    watchProvidersRentBuy = split.rentBuy,
                )
            }
        }
    }

    /**
     * Unlike the other loaders, this one keeps the launch here and leaves the actual fetch to
     * fetchTracearrWatchHistory.
     */
    private fun loadTracearrWatchHistory(tmdbId: Int, tvdbId: Int) {
        // Skipped when Tracearr is off (as the season screen does; its API then points nowhere and the
        // failed request would end the app) or when neither id is positive; one valid id is enough.
        if (!com.solvonix.nzb360.GlobalSettings.TRACEARR_ENABLED || (tmdbId <= 0 && tvdbId <= 0)) return
        // For example, tmdbId 0 with tvdbId 81189 still reaches this launch, while 0 and 0 return
        // early above.
        viewModelScope.launch(Dispatchers.IO) {
            fetchTracearrWatchHistory(tmdbId, tvdbId)
        }
    }

    // ── Monitor controls ───────────────────────────────────────────────────────────────────────
    private fun toggleMonitored() {
        // All the series actions below read the series from state and return silently while it is
        // null.
        val series = viewState.value.series ?: return
        val newMonitored = !series.monitored
        // Optimistic update: the flipped flag is shown before the server replies, and the busy
        // flag stays set until the reply arrives.
        setState { copy(series = series.copy(monitored = newMonitored), isUpdatingMonitored = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val savedFromServer = Sonarr2Repository.updateSeries(series.copy(monitored = newMonitored))
            // A non-null reply replaces the series with the server's copy; a null reply keeps
            // whatever series the state holds at that moment.
            setState { copy(series = savedFromServer ?: this.series, isUpdatingMonitored = false) }
        }
    }

    private fun toggleNotifications() {
        val series = viewState.value.series ?: return
        // Read before the flip, so a value of false here means the user is turning notifications
        // on.
        val notificationsEnabled = viewState.value.notificationsEnabled
        setState { copy(notificationsEnabled = !notificationsEnabled) }
        // Notification tracking is keyed by the Sonarr series id and uses the application context,
        // not a screen context.
        val appContext = getApplication<Application>()
        if (!notificationsEnabled) MediaNotifier.enableNotificationsForSonarrSeriesId(series.id, appContext)
        else MediaNotifier.disableNotificationsForSonarrSeriesId(series.id, appContext)
    }

    // ── History mark-failed ────────────────────────────────────────────────────────────────────
    private fun markHistoryFailed() {
        // Needs an earlier RequestMarkHistoryFailed; without a pending entry, the confirm does
        // nothing.
        val pendingMarkFailed = viewState.value.pendingMarkFailed ?: return
        // When locked, no request is sent; the pending entry is cleared so the confirmation
        // closes, and the parent receives the goProEffect event.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            setState { copy(pendingMarkFailed = null) }
            return
        }

        // isMarkingFailed stays set until the request returns, whatever its result.
        setState { copy(isMarkingFailed = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val success = Sonarr2Repository.markHistoryAsFailed(pendingMarkFailed.id)
            // The pending entry is cleared whether or not the request succeeded.
            setState { copy(pendingMarkFailed = null, isMarkingFailed = false) }
            sendParentEvent(toast(if (success) "Marked as failed" else "Failed to mark as failed"))
            // History is reloaded only on success, using the series in state at that moment rather
            // than the one captured earlier.
            if (success) viewState.value.series?.let { loadHistory(it.id) }
        }
    }

    /**
     * Sets isSearching for the duration of the request and toasts both success and failure.
     */
    private fun searchSeries() {
        val series = viewState.value.series ?: return
        setState { copy(isSearching = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val success = Sonarr2Repository.searchSeries(series.id)
            setState { copy(isSearching = false) }
            sendParentEvent(toast(if (success) "Search triggered" else "Failed to trigger search"))
        }
    }

    /**
     * Unlike searchSeries, this sets no busy flag and toasts only on failure.
     */
    private fun searchSeason(seasonNumber: Int) {
        val series = viewState.value.series ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val success = Sonarr2Repository.searchSeason(series.id, seasonNumber)
            if (!success) sendParentEvent(toast("Failed to trigger search"))
        }
    }

    /**
     * The new profile is shown at once; the reply from updateSeries is not read, so the state
     * keeps the local value either way.
     */
    private fun setQualityProfile(profileId: Int) {
        val series = viewState.value.series ?: return
        setState { copy(series = series.copy(qualityProfileId = profileId)) }
        viewModelScope.launch(Dispatchers.IO) {
            Sonarr2Repository.updateSeries(series.copy(qualityProfileId = profileId))
        }
    }

    /**
     * Same optimistic pattern as setQualityProfile, applied to the seasonFolder flag.
     */
    private fun setSeasonFolder(value: Boolean) {
        val series = viewState.value.series ?: return
        setState { copy(series = series.copy(seasonFolder = value)) }
        viewModelScope.launch(Dispatchers.IO) {
            Sonarr2Repository.updateSeries(series.copy(seasonFolder = value))
        }
    }

    /**
     * Same optimistic pattern, applied to seriesType; the string is passed through unchanged.
     */
    private fun setSeriesType(type: String) {
        val series = viewState.value.series ?: return
        setState { copy(series = series.copy(seriesType = type)) }
        viewModelScope.launch(Dispatchers.IO) {
            Sonarr2Repository.updateSeries(series.copy(seriesType = type))
        }
    }

    /**
     * The whole series, with one season flipped, is sent back through updateSeries.
     */
    private fun toggleSeasonMonitored(seasonNumber: Int) {
        val series = viewState.value.series ?: return
        // A season number that does not exist on the series is ignored with no state change or
        // toast.
        val season = series.seasons.firstOrNull { it.seasonNumber == seasonNumber } ?: return
        val toMonitor = !season.monitored
        // Only the matching season is replaced; every other season object is kept as it is.
        val updatedSeasons = series.seasons.map {
            if (it.seasonNumber == seasonNumber) it.copy(monitored = toMonitor) else it
        }
        // Optimistic: the new season flag is shown before the server answers, and a null reply
        // does not change it back.
        setState { copy(series = series.copy(seasons = updatedSeasons)) }
        viewModelScope.launch(Dispatchers.IO) {
            val saved = Sonarr2Repository.updateSeries(series.copy(seasons = updatedSeasons))
            if (saved == null) {
                // For example, "Failed to update Season 2", or "Failed to update Specials" for
                // season 0.
                sendParentEvent(toast("Failed to update ${seasonLabel(seasonNumber)}"))
            } else {
                // Gives messages such as "Season 3 monitored" or "Specials unmonitored".
                sendParentEvent(toast("${seasonLabel(seasonNumber)} ${if (toMonitor) "monitored" else "unmonitored"}"))
            }
        }
    }

    /**
     * Re-splits the cached provider results without a network call, for when the watch region
     * setting changes.
     */
    private fun refreshWatchRegion() {
        val split = TRAKTHelpers.SplitWatchProviders(viewState.value.watchProvidersResults)
        setState { copy(watchProvidersStreaming = split.streaming, watchProvidersRentBuy = split.rentBuy) }
    }

    // ── Tags editor ────────────────────────────────────────────────────────────────────────────
    private fun saveTags(tagIds: List<Int>) {
        // Saving works on the series captured here, and the tag ids given replace its tags
        // outright.
        val series = viewState.value.series ?: return
        setState { copy(isSavingTags = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The captured series and the new ids go to setSeriesTags together.
            val success = Sonarr2Repository.setSeriesTags(series, tagIds)
            // Only success is toasted; failure sends no toast.
            if (success) sendParentEvent(toast("Tags updated"))
            // On success the local series gets the new tag ids and the editor closes; on failure
            // the editor stays open and the series in state is left alone.
            setState {
                copy(
                    series = if (success) series.copy(tags = tagIds) else this.series,
                    isSavingTags = false,
                    showTagsEditor = if (success) false else showTagsEditor,
                )
            }
        }
    }

    /**
     * Needs no loaded series; the new tag is only added to the list of known tags, not attached to
     * the series.
     */
    private fun createTag(label: String) {
        // Labels that are empty or only whitespace, e.g. "   ", are dropped before any request.
        if (label.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            when (val created = Sonarr2Repository.createTag(label)) {
                // A null reply counts as failure; any returned tag is appended to the end of the
                // tags list.
                null -> sendParentEvent(toast("Failed to create tag"))
                else -> setState { copy(tags = tags + created) }
            }
        }
    }

    // ── Delete series ──────────────────────────────────────────────────────────────────────────
    private fun deleteSeries(deleteFiles: Boolean, addExclusion: Boolean) {
        // The two flags are passed straight through to deleteSeries.
        val series = viewState.value.series ?: return
        setState { copy(isDeleting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val success = Sonarr2Repository.deleteSeries(series.id, deleteFiles, addExclusion)
            // Success and failure send different kinds of parent event, and the success message
            // includes the series title.
            sendParentEvent(if (success) toastThenFinish("${series.title} deleted") else toast("Failed to delete"))
            // On failure the delete dialog is left open; on success it is closed.
            setState { copy(isDeleting = false, showDeleteDialog = if (success) false else showDeleteDialog) }
        }
    }

    // ── Season files ───────────────────────────────────────────────────────────────────────────
    private fun deleteSeasonFiles(seasonNumber: Int, deleteFemOnly: Boolean) {
        // Serves both ConfirmDeleteSeasonFiles and ConfirmSeasonCleanup; deleteFemOnly tells them
        // apart.
        val series = viewState.value.series ?: return
        setState { copy(isDeletingSeasonFiles = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val success = Sonarr2Repository.deleteSeasonFiles(series.id, seasonNumber, deleteFemOnly)
            // Both pending numbers are cleared, since either confirmation path may have led here.
            setState {
                copy(
                    isDeletingSeasonFiles = false,
                    pendingDeleteSeasonFilesNumber = null,
                    pendingSeasonCleanupNumber = null,
                )
            }
            // For example, "Season 4 files deleted" or "Specials files deleted".
            sendParentEvent(
                toast(if (success) "${seasonLabel(seasonNumber)} files deleted" else "Failed to delete files")
            )
            // A silent reload restarts queue polling and every follow-up loader, so the file
            // changes show up everywhere on the screen.
            if (success) load(series.id, silent = true)
        }
    }

    // ── Season pass ────────────────────────────────────────────────────────────────────────────
    private fun applySeasonPass(monitor: String) {
        // The sheet is closed before the request goes out, and there is no busy flag while it
        // runs.
        val series = viewState.value.series ?: return
        setState { copy(showSeasonPassSheet = false) }
        viewModelScope.launch(Dispatchers.IO) {
            // The monitor string is passed through to applySeasonPass unchanged.
            val success = Sonarr2Repository.applySeasonPass(series, monitor)
            sendParentEvent(toast(if (success) "Season pass updated" else "Failed to update season pass"))
        }
    }

    // ── Release sheet ──────────────────────────────────────────────────────────────────────────
    private fun openSeasonReleaseSheet(seasonNumber: Int) {
        // Opens the sheet in season mode: a null releaseSheetEpisodeId marks it as a season
        // search, not an episode search.
        val series = viewState.value.series ?: return
        // Releases and grabbed guids are cleared so nothing from an earlier opening shows while
        // the new search loads.
        setState {
            copy(
                showSeasonReleaseSheet = true,
                seasonReleaseSheetSeasonNumber = seasonNumber,
                releaseSheetEpisodeId = null,
                isLoadingSeasonReleases = true,
                seasonReleases = emptyList(),
                grabbedReleaseGuids = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A null result shows as an empty list once loading ends.
            val releases = Sonarr2Repository.getSeasonReleases(series.id, seasonNumber).orEmpty()
            setState { copy(seasonReleases = releases, isLoadingSeasonReleases = false) }
        }
    }

    /**
     * Shares the season sheet's state fields; a non-null releaseSheetEpisodeId is what marks
     * episode mode.
     */
    private fun openEpisodeReleaseSheet(episodeId: Int, seasonNumber: Int) {
        setState {
            copy(
                showSeasonReleaseSheet = true,
                seasonReleaseSheetSeasonNumber = seasonNumber,
                releaseSheetEpisodeId = episodeId,
                isLoadingSeasonReleases = true,
                seasonReleases = emptyList(),
                grabbedReleaseGuids = emptySet(),
            )
        }
        // Needs no loaded series, since releases are fetched by episode id alone.
        viewModelScope.launch(Dispatchers.IO) {
            val releases = Sonarr2Repository.getEpisodeReleases(episodeId).orEmpty()
            setState { copy(seasonReleases = releases, isLoadingSeasonReleases = false) }
        }
    }

    /**
     * Only hides the sheet; the releases and ids stay in state until the next open overwrites
     * them.
     */
    private fun closeSeasonReleaseSheet() {
        setState { copy(showSeasonReleaseSheet = false) }
    }

    /**
     * grabbingReleaseGuid marks the release that is in flight, and the state is read only after it
     * is set.
     */
    private fun grabSeasonRelease(release: Sonarr2Release) {
        setState { copy(grabbingReleaseGuid = release.guid) }
        val state = viewState.value
        // Prefers the loaded series' id and falls back to the release's own seriesId.
        val id = state.series?.id ?: release.seriesId
        // A non-positive id, e.g. 0, is sent as null.
        val seriesId = id.takeIf { it > 0 }
        // The season number and episode id come from whichever open call last configured the
        // sheet.
        val seasonNumber = state.seasonReleaseSheetSeasonNumber
        // Full-season releases are grabbed without the episode id.
        val episodeId = state.releaseSheetEpisodeId?.takeIf { !release.fullSeason }
        // The ids are resolved before launching, so they reflect the sheet as it was when the grab
        // was tapped.
        viewModelScope.launch(Dispatchers.IO) {
            val success = Sonarr2Repository.grabRelease(release, seriesId, seasonNumber, episodeId)
            setState {
                // The in-flight marker is cleared either way; the guid is added to the grabbed set
                // only on success, and the set is emptied on the next open.
                copy(
                    grabbingReleaseGuid = null,
                    grabbedReleaseGuids = if (success) grabbedReleaseGuids + release.guid else grabbedReleaseGuids,
                )
            }
            sendParentEvent(toast(if (success) "Release sent to download client" else "Failed to grab release"))
        }
    }

    // ── Poster viewer ──────────────────────────────────────────────────────────────────────────
    private fun openPosterViewer() {
        // The viewer is shown at once, even while images are still loading.
        val series = viewState.value.series ?: return
        setState { copy(showPosterViewer = true) }
        // Images are fetched only once per ViewModel: after the first load completes, later opens
        // only show the viewer.
        if (viewState.value.hasLoadedPosterImages) return
        setState { copy(isLoadingPosterImages = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val images = Sonarr2Repository.getPosterImages(series)
            // hasLoadedPosterImages is set only after the fetch returns, in the same update that
            // stores the images.
            setState { copy(posterImages = images, hasLoadedPosterImages = true, isLoadingPosterImages = false) }
        }
    }

    // ── Episodes ───────────────────────────────────────────────────────────────────────────────
    private fun searchEpisode(episodeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The episode search is triggered by id alone.
            val success = Sonarr2Repository.searchEpisode(episodeId)
            if (success) {
                // For example, "Search triggered for S02E07", or "Search triggered for episode"
                // when the id is not in episodeLabels.
                sendParentEvent(toast("Search triggered for ${episodeCode(episodeId)}"))
            } else {
                sendParentEvent(toast("Failed to trigger episode search"))
            }
        }
    }

    /**
     * Only ever sets monitored to true; there is no unmonitor path here.
     */
    private fun monitorEpisode(episodeId: Int) {
        // Snapshot taken before the optimistic change; the failure branch puts it back.
        val episodes = viewState.value.episodes
        setState {
            // The map runs on the episodes held by the state at reduce time and changes only the
            // matching id.
            copy(episodes = this.episodes.map { if (it.id == episodeId) it.copy(monitored = true) else it })
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The id is sent as a single-element list.
            val success = Sonarr2Repository.setEpisodesMonitored(listOf(episodeId), monitored = true)
            if (success) {
                // Gives a message such as "S01E05 monitored".
                sendParentEvent(toast("${episodeCode(episodeId)} monitored"))
            } else {
                // Re-push the snapshot from before the optimistic update.
                setState { copy(episodes = episodes) }
                // Failure puts back the earlier snapshot and shows a fixed error message.
                sendParentEvent(toast("Failed to update episode"))
            }
        }
    }

    // ── Similar show navigation ────────────────────────────────────────────────────────────────
    private fun openSimilarShow(show: BaseTvShow) {
        // TMDB ids arrive on BaseTvShow as a nullable id; a null id skips the library lookup and
        // goes to the Trakt path.
        val tmdbId = show.id?.toInt()
        val localId = tmdbId?.let {
            // Looks the TMDB id up, as a string, in the Sonarr library mapping to find a series
            // already in the library.
            ArrLibraryMappingCache.getInstance(getApplication<Application>())
                .getArrId(ArrService.SONARR, IdSource.TMDB, it.toString())
        }
        // A show that is already in the library opens another series-detail screen for that
        // series; otherwise the Trakt show screen opens.
        if (localId != null) {
            // The local id is passed under the "seriesId" key.
            sendParentEvent(
                BaseViewModel.ParentEvent.StartActivity(
                    Sonarr2SeriesDetailView::class.java,
                    mapOf("seriesId" to localId.toInt()),
                )
            )
        } else {
            // The show and the Sonarr library list are stored in ActivitiesBridge before the start
            // event is sent.
            ActivitiesBridge.setObject(show)
            ActivitiesBridge.setObjectTwo(ActivitiesBridge.getSonarrLibraryList())
            // No extras are given here; the Trakt screen's inputs go only through
            // ActivitiesBridge.
            sendParentEvent(BaseViewModel.ParentEvent.StartActivity(TraktShowDetailView::class.java))
        }
    }

    /**
     * Timing constants shared by the queue poller and the ratings spinner cap; both are in
     * milliseconds.
     */
    private companion object {
        /** Background re-fetch cadence while queue polling runs. */
        const val QUEUE_POLL_INTERVAL_MS = 15_000L

        /** Longest time the episode-ratings spinner is shown before it is dropped. */
        const val RATINGS_LOADING_CAP_MS = 5_000L
    }
}
