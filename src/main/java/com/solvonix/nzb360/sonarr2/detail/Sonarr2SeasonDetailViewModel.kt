/*
 * Drives the detail screen for one season of a series by turning UI events into state changes and
 * background work. handleEvents routes each event to one of two paths. Some events are handled by
 * a pure setState reducer, such as sheets, dialogs, selection and expansion. Others go to a
 * private method that updates state at once and then launches a coroutine on Dispatchers.IO,
 * handing a snapshot of viewState.value to a helper. A positive seriesId, stored by Load, is the
 * guard most season-wide actions check before doing anything. Deletes, grabs, subtitle downloads
 * and mark-failed first check NZB360LicenseHelper and send a go-pro effect instead of acting when
 * the service is locked.
 */
package com.solvonix.nzb360.sonarr2.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.tracearr.TracearrWatchTrackingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The generic arguments bind this view model to the contract's Event, UIState and Effect types,
 * which setState, viewState and sendParentEvent work with.
 */
class Sonarr2SeasonDetailViewModel(
    application: Application
) : BaseViewModel<Sonarr2SeasonDetailContract.Event, Sonarr2SeasonDetailContract.UIState, Sonarr2SeasonDetailContract.Effect>(application) {

    /**
     * Handlers that return when seriesId <= 0 do nothing until a Load sets a positive id in this
     * state.
     */
    override fun setInitialState() = Sonarr2SeasonDetailContract.UIState()

    override fun handleEvents(event: Sonarr2SeasonDetailContract.Event) {
        when (event) {
            is Sonarr2SeasonDetailContract.Event.Load -> load(event.seriesId, event.seasonNumber)
            is Sonarr2SeasonDetailContract.Event.Refresh -> {
                // Refresh reuses the series and season stored by an earlier Load, so it does
                // nothing if no positive seriesId was ever loaded.
                val current = viewState.value
                if (current.seriesId > 0) {
                    // isRefresh = true skips the isLoading and id update in load, so only the
                    // background fetch runs again.
                    load(current.seriesId, current.seasonNumber, isRefresh = true)
                }
            }
            is Sonarr2SeasonDetailContract.Event.ToggleEpisodeMonitored -> toggleEpisodeMonitored(event.episode)
            is Sonarr2SeasonDetailContract.Event.SearchEpisode -> searchEpisode(event.episodeId)
            is Sonarr2SeasonDetailContract.Event.AutoSearchSeason -> autoSearchSeason()
            is Sonarr2SeasonDetailContract.Event.SearchSeasonPack -> searchSeasonPack()
            is Sonarr2SeasonDetailContract.Event.DeleteEpisodeFile -> deleteEpisodeFile(event.episode)
            is Sonarr2SeasonDetailContract.Event.OpenReleaseSheet -> openReleaseSheet(event.episode)
            is Sonarr2SeasonDetailContract.Event.DismissReleaseSheet -> setState {
                copy(releaseSheetVisible = false)
            }
            is Sonarr2SeasonDetailContract.Event.GrabRelease -> grabRelease(event.guid, event.indexerId)
            is Sonarr2SeasonDetailContract.Event.ToggleExpanded -> setState {
                copy(
                    expandedEpisodeId = if (expandedEpisodeId == event.episodeId) null else event.episodeId,
                )
            }
            is Sonarr2SeasonDetailContract.Event.ToggleEpisodeSelected -> setState {
                copy(
                    selectedEpisodeIds = if (event.episodeId in selectedEpisodeIds) selectedEpisodeIds - event.episodeId
                    else selectedEpisodeIds + event.episodeId,
                )
            }
            is Sonarr2SeasonDetailContract.Event.ClearSelection -> setState { copy(selectedEpisodeIds = emptySet()) }
            is Sonarr2SeasonDetailContract.Event.ToggleSelectAll -> setState {
                copy(
                    selectedEpisodeIds = if (episodes.isNotEmpty() && selectedEpisodeIds.size == episodes.size) emptySet()
                    else episodes.map { it.id }.toSet()
                )
            }
            is Sonarr2SeasonDetailContract.Event.BatchAutoSearch -> batchAutoSearch()
            is Sonarr2SeasonDetailContract.Event.BatchSetMonitored -> batchSetMonitored(event.monitored)
            is Sonarr2SeasonDetailContract.Event.BatchDeleteFiles -> batchDeleteFiles()
            is Sonarr2SeasonDetailContract.Event.DismissNotification -> setState { copy(notification = null) }
            is Sonarr2SeasonDetailContract.Event.OpenLanguageProfileDialog -> openLanguageProfileDialog()
            is Sonarr2SeasonDetailContract.Event.CloseLanguageProfileDialog -> setState {
                copy(showLanguageProfileDialog = false)
            }
            is Sonarr2SeasonDetailContract.Event.SetLanguageProfile -> setLanguageProfile(event.profileId)
            is Sonarr2SeasonDetailContract.Event.OpenSubtitleSearchSheet -> openSubtitleSearchSheet(event.episodeId)
            is Sonarr2SeasonDetailContract.Event.CloseSubtitleSearchSheet -> setState {
                copy(showSubtitleSearchSheet = false)
            }
            is Sonarr2SeasonDetailContract.Event.AutoSearchSubtitles -> autoSearchSubtitles(event.episodeId)
            is Sonarr2SeasonDetailContract.Event.AutoSearchSubtitlesForLanguage -> autoSearchSubtitlesForLanguage(event.episodeId, event.code2)
            is Sonarr2SeasonDetailContract.Event.CloseSubtitleLanguagePicker -> setState {
                copy(subtitleLanguagePickerEpisodeId = null)
            }
            is Sonarr2SeasonDetailContract.Event.DownloadSubtitle -> downloadSubtitle(event.episodeId, event.item)
            is Sonarr2SeasonDetailContract.Event.OpenEpisodeHistory -> setState {
                copy(historySheetEpisodeId = event.episodeId)
            }
            is Sonarr2SeasonDetailContract.Event.CloseEpisodeHistory -> setState {
                copy(historySheetEpisodeId = null)
            }
            is Sonarr2SeasonDetailContract.Event.RequestMarkHistoryFailed -> setState {
                copy(pendingMarkFailed = event.entry)
            }
            is Sonarr2SeasonDetailContract.Event.CancelMarkHistoryFailed -> setState { copy(pendingMarkFailed = null) }
            is Sonarr2SeasonDetailContract.Event.ConfirmMarkHistoryFailed -> markHistoryFailed()
        }
    }

    private fun load(seriesId: Int, seasonNumber: Int, isRefresh: Boolean = false) {
        // Only a first load records the ids and raises isLoading, and it does so before the
        // coroutine starts so the UI sees the new season immediately.
        if (!isRefresh) setState { copy(isLoading = true, seriesId = seriesId, seasonNumber = seasonNumber) }
        viewModelScope.launch(Dispatchers.IO) {
            loadSeasonData(seriesId, seasonNumber)
        }
    }

    private fun toggleEpisodeMonitored(episode: Sonarr2Episode) {
        // Optimistic toggle: the flipped copy replaces the matching episode in state before
        // saveEpisode runs, so the UI reflects the change without waiting for the save.
        val next = episode.copy(monitored = !episode.monitored)
        setState { copy(episodes = episodes.map { if (it.id == episode.id) next else it }) }
        viewModelScope.launch(Dispatchers.IO) {
            saveEpisode(next)
        }
    }

    private fun searchEpisode(episodeId: Int) {
        // The success notification is shown as soon as the search is requested, before the
        // background call has run.
        setState {
            copy(notification = Nzb360NotificationItem.showSuccessMessage("Searching for episode"))
        }
        viewModelScope.launch(Dispatchers.IO) {
            startEpisodeSearch(episodeId)
        }
    }

    private fun autoSearchSeason() {
        val current = viewState.value
        // No season-wide search until a series is loaded; the snapshot taken above is what the
        // helper receives.
        if (current.seriesId <= 0) return
        viewModelScope.launch(Dispatchers.IO) {
            applySearchResult(current)
        }
    }

    private fun searchSeasonPack() {
        val current = viewState.value
        if (current.seriesId <= 0) return
        // Opens the sheet with no episode, which grabRelease treats as a full-season grab, and
        // clears releases and grab markers left from any earlier sheet.
        setState {
            copy(
                releaseSheetVisible = true,
                releaseSheetEpisode = null,
                releases = emptyList(),
                releaseSheetIsLoading = true,
                grabbingReleaseGuid = null,
                grabbedReleaseGuids = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            searchSeasonPackAction(current)
        }
    }

    private fun deleteEpisodeFile(episode: Sonarr2Episode) {
        // The license gate runs before any state change, so a locked user sees no change in the
        // list.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }
        val fileId = episode.episodeFileId
        // A non-positive episodeFileId means there is no file to delete, so the call returns
        // without feedback.
        if (fileId <= 0) return
        viewModelScope.launch(Dispatchers.IO) {
            replaceEpisodeInState(fileId, episode)
        }
    }

    private fun openReleaseSheet(episode: Sonarr2Episode) {
        // Same sheet reset as the season pack, but keyed to this episode so later grabs can tell
        // which sheet they came from.
        setState {
            copy(
                releaseSheetVisible = true,
                releaseSheetEpisode = episode,
                releases = emptyList(),
                releaseSheetIsLoading = true,
                grabbingReleaseGuid = null,
                grabbedReleaseGuids = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            reduceReleases(episode)
        }
    }

    private fun grabRelease(guid: String, indexerId: Int) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }
        // The guid is marked as grabbing before the snapshot is read, so the snapshot passed to
        // the helper already carries it.
        setState { copy(grabbingReleaseGuid = guid) }
        val current = viewState.value
        val episode = current.releaseSheetEpisode
        // Grabs from the season-pack sheet (no episode) count as full-season;
        // from an episode sheet only when the picked release is flagged `fullSeason`.
        val grabbingFullSeason = episode == null || current.releases
            .firstOrNull { it.guid == guid }
            ?.fullSeason == true
        viewModelScope.launch(Dispatchers.IO) {
            addGrabbedGuid(guid, indexerId, grabbingFullSeason, episode, current)
        }
    }

    private fun batchAutoSearch() {
        val current = viewState.value
        val ids = current.selectedEpisodeIds
        if (ids.isEmpty()) return
        // Keeps only selected ids still present in the list and sorts them: selection {9, 3} over
        // episodes 3, 4 and 9 becomes [3, 9].
        val episodesToAutoSearch = current.episodes
            .filter { it.id in ids }
            .sortedBy { it.id }
            .map { it.id }
        // This can still be empty when every selected id refers to an episode no longer in the
        // list.
        if (episodesToAutoSearch.isEmpty()) return
        // The message counts the searches started, and the selection is cleared before the
        // background work begins.
        setState {
            copy(
                notification = Nzb360NotificationItem.showSuccessMessage(
                    "Started automatic search for " + episodesToAutoSearch.size + " episode(s)"
                ),
                selectedEpisodeIds = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            startEpisodeSearches(episodesToAutoSearch)
        }
    }

    private fun batchSetMonitored(monitored: Boolean) {
        val current = viewState.value
        // Targets come from the snapshot, and their ids form a set so the reducer below can mark
        // episodes in whatever state it is applied to.
        val targets = current.episodes.filter { it.id in current.selectedEpisodeIds }
        if (targets.isEmpty()) return
        val targetIds = targets.map { it.id }.toSet()
        // Optimistic batch update: monitored flags change in the UI and the selection clears
        // before applyBatchMonitored runs.
        setState {
            copy(
                episodes = episodes.map {
                    if (it.id in targetIds) it.copy(monitored = monitored) else it
                },
                selectedEpisodeIds = emptySet(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            applyBatchMonitored(targets, monitored)
        }
    }

    private fun batchDeleteFiles() {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }
        val current = viewState.value
        // Only selected episodes that have a file are targeted; if none do, the selection is left
        // intact.
        val targets = current.episodes.filter { it.id in current.selectedEpisodeIds && it.hasFile }
        if (targets.isEmpty()) return
        setState { copy(selectedEpisodeIds = emptySet()) }
        viewModelScope.launch(Dispatchers.IO) {
            clearDeletedEpisodeFiles(targets)
        }
    }

    private fun openLanguageProfileDialog() {
        setState { copy(showLanguageProfileDialog = true) }
        // The dialog opens first, and profiles are fetched only when none are held yet, so
        // reopening reuses the loaded list.
        if (viewState.value.bazarrLanguageProfiles.isEmpty()) loadBazarrLanguageProfiles()
    }

    internal fun loadBazarrLanguageProfiles() {
        // isLoadingLanguageProfiles is raised before launching, and the view model itself is
        // passed so the helper can update state.
        setState { copy(isLoadingLanguageProfiles = true) }
        viewModelScope.launch(Dispatchers.IO) {
            withLanguageProfilesCleared(this@Sonarr2SeasonDetailViewModel)
        }
    }

    private fun setLanguageProfile(profileId: Int) {
        val seriesId = viewState.value.seriesId
        if (seriesId <= 0) return
        // isSavingLanguageProfile is set before the launch so the dialog can show progress while
        // the save runs.
        setState { copy(isSavingLanguageProfile = true) }
        viewModelScope.launch(Dispatchers.IO) {
            setLanguageProfileAction(seriesId, profileId)
        }
    }

    private fun openSubtitleSearchSheet(episodeId: Int) {
        // Without a Bazarr item for this episode the sheet is not opened at all.
        val ep = viewState.value.bazarrEpisodeItems[episodeId] ?: return
        setState {
            copy(
                showSubtitleSearchSheet = true,
                subtitleSheetEpisodeId = episodeId,
                subtitleSheetLoading = true,
                subtitleSheetManualItems = emptyList(),
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            showSubtitleSearchStarted(episodeId, ep)
        }
    }

    private fun autoSearchSubtitles(episodeId: Int) {
        val ep = viewState.value.bazarrEpisodeItems[episodeId]
        val missing = ep?.missingSubtitles.orEmpty()
        // With no missing subtitles an error is shown; with exactly one, that language is searched
        // directly; with two or more, the language picker opens for this episode.
        when {
            missing.isEmpty() -> setState {
                copy(notification = Nzb360NotificationItem.showErrorMessage("No missing subtitles"))
            }
            missing.size == 1 -> autoSearchSubtitlesForLanguage(episodeId, missing[0].code2)
            else -> setState { copy(subtitleLanguagePickerEpisodeId = episodeId) }
        }
    }

    private fun autoSearchSubtitlesForLanguage(episodeId: Int, code2: String) {
        val current = viewState.value
        val seriesId = current.seriesId
        // Both guards return without touching state, so the picker stays open if either fails.
        val ep = current.bazarrEpisodeItems[episodeId] ?: return
        if (seriesId <= 0) return
        // Closes the picker and records which episode is being searched in one state update.
        setState { copy(subtitleLanguagePickerEpisodeId = null, subtitleSearchEpisodeId = episodeId) }
        viewModelScope.launch(Dispatchers.IO) {
            showSubtitleSearchStarted(seriesId, episodeId, code2, ep)
        }
    }

    private fun downloadSubtitle(episodeId: Int, item: ManualEpisodeSearchItem) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Bazarr)) {
            sendParentEvent(bazarrGoProEffect())
            return
        }
        val seriesId = viewState.value.seriesId
        val ep = viewState.value.bazarrEpisodeItems[episodeId] ?: return
        if (seriesId <= 0) return
        // The key joins provider and subtitle with a bar, so provider "a" and subtitle "b" give
        // "a|b" to mark the row being downloaded.
        val key = "${item.provider}|${item.subtitle}"
        setState { copy(downloadingSubtitleItemKey = key) }
        viewModelScope.launch(Dispatchers.IO) {
            addDownloadedSubtitleKey(seriesId, episodeId, ep, item, key)
        }
    }

    internal fun loadBazarrInfo(episodeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            withEpisodeSubtitles(episodeId, this@Sonarr2SeasonDetailViewModel)
        }
    }

    internal fun loadEpisodeHistory(seriesId: Int, seasonNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            reduceEpisodeHistory(seriesId, seasonNumber, this@Sonarr2SeasonDetailViewModel)
        }
    }

    internal fun loadTracearrWatchedEpisodes(seriesId: Int, seasonNumber: Int, seriesTitle: String) {
        // Returns only when both values are non-positive, so a positive series with season 0 still
        // loads.
        if (seriesId <= 0 && seasonNumber <= 0) return
        // The tracking mode is read once on the calling thread and passed into the coroutine.
        val mode = TracearrWatchTrackingMode.current()
        viewModelScope.launch(Dispatchers.IO) {
            reduceWatchedEpisodes(seriesId, seasonNumber, mode, seriesTitle)
        }
    }

    private fun markHistoryFailed() {
        // Confirming with no pending entry does nothing.
        val entry = viewState.value.pendingMarkFailed ?: return
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            // The pending entry is cleared on the locked path too, so the confirm prompt is
            // dismissed along with the go-pro effect.
            setState { copy(pendingMarkFailed = null) }
            return
        }
        setState { copy(isMarkingHistoryFailed = true) }
        viewModelScope.launch(Dispatchers.IO) {
            reduceMarkFailedSuccess(entry)
        }
    }

    internal fun handleBazarrError(error: APIError) {
        // This when is used as an expression with no else branch, so it must cover every APIError
        // value; ALREADY_EXISTS returns from the whole function and sets no notification.
        val message = when (error) {
            APIError.ALREADY_EXISTS -> return
            APIError.UNAUTHORIZED -> Nzb360NotificationItem.showErrorMessage("Unauthorized (check your Bazarr API key)")
            APIError.UNKNOWN -> Nzb360NotificationItem.showErrorMessage("Something went wrong")
        }
        setState { copy(notification = message) }
    }
}
