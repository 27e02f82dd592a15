package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.bazarrapi.EpisodeItem
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.bazarrapi.Profile
import com.solvonix.nzb360.bazarrapi.SeriesItem
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

/**
 * Groups the events, effects and state of the season detail screen in one place.
 */
class Sonarr2SeasonDetailContract {
    sealed class Event : ViewEvent {
        /**
         * A season is addressed by both the series id and the season number, the same pair UIState
         * keeps in seriesId and seasonNumber.
         */
        data class Load(val seriesId: Int, val seasonNumber: Int) : Event()
        /**
         * Carries the whole episode rather than an id, unlike the selection and search events.
         */
        data class ToggleEpisodeMonitored(val episode: Sonarr2Episode) : Event()
        /**
         * Selects or deselects a single episode. Toggles membership in
         * [UIState.selectedEpisodeIds].
         */
        data class ToggleEpisodeSelected(val episodeId: Int) : Event()
        object ToggleSelectAll : Event()
        /**
         * Drops the current episode selection.
         */
        object ClearSelection : Event()
        /**
         * Toggles expansion of the episode card for [episodeId].
         */
        data class ToggleExpanded(val episodeId: Int) : Event()
        object OpenLanguageProfileDialog : Event()
        object CloseLanguageProfileDialog : Event()
        data class SetLanguageProfile(val profileId: Int) : Event()
        object SearchSeasonPack : Event()
        /**
         * Triggers an automatic search for a single episode.
         */
        data class SearchEpisode(val episodeId: Int) : Event()
        data class DeleteEpisodeFile(val episode: Sonarr2Episode) : Event()
        object AutoSearchSeason : Event()
        /**
         * Runs an automatic search for every episode currently in
         * [UIState.selectedEpisodeIds].
         */
        object BatchAutoSearch : Event()
        /**
         * Sets monitoring on every episode in [UIState.selectedEpisodeIds]
         * to [monitored].
         */
        data class BatchSetMonitored(val monitored: Boolean) : Event()
        /**
         * Deletes the file of every selected episode.
         */
        object BatchDeleteFiles : Event()
        /**
         * Opens the history sheet for [episodeId].
         */
        data class OpenEpisodeHistory(val episodeId: Int) : Event()
        /**
         * The open sheet is tracked in UIState.historySheetEpisodeId. Fetched entries stay cached
         * per episode in historyByEpisode.
         */
        object CloseEpisodeHistory : Event()
        /**
         * Asks for confirmation before marking the history [entry] as failed.
         */
        data class RequestMarkHistoryFailed(val entry: ArrHistoryEntry) : Event()
        /** User confirmed the mark-failed prompt. */
        object ConfirmMarkHistoryFailed : Event()
        /**
         * Counterpart of ConfirmMarkHistoryFailed. UIState.pendingMarkFailed holds the entry
         * between the request and either answer.
         */
        object CancelMarkHistoryFailed : Event()
        object Refresh : Event()
        object DismissReleaseSheet : Event()
        object DismissNotification : Event()
        /**
         * Takes the episode itself, the same type that UIState.releaseSheetEpisode holds.
         */
        data class OpenReleaseSheet(val episode: Sonarr2Episode) : Event()
        /**
         * guid is the same key that UIState.grabbingGuid and grabbedGuids hold, and indexerId
         * travels with it.
         */
        data class GrabRelease(val guid: String, val indexerId: Int) : Event()
        /** Opens the Bazarr subtitle search sheet for [episodeId]. */
        data class OpenSubtitleSearchSheet(val episodeId: Int) : Event()
        object CloseSubtitleSearchSheet : Event()
        /** Asks Bazarr to search subtitles for [episodeId] automatically. */
        data class AutoSearchSubtitles(val episodeId: Int) : Event()
        object CloseSubtitleLanguagePicker : Event()
        /** Searches Bazarr for subtitles of [episodeId] in the language
         *  [code2]. */
        data class AutoSearchSubtitlesForLanguage(
            val episodeId: Int,
            val code2: String,
        ) : Event()
        /** Downloads the hand-picked manual search result [item] for
         *  [episodeId]. */
        data class DownloadSubtitle(
            val episodeId: Int,
            val item: ManualEpisodeSearchItem,
        ) : Event()
    }

    /**
     * Effects sit outside UIState, so nothing in the state records that a message was shown.
     */
    sealed class Effect : ViewSideEffect {
        data class ShowMessage(val message: String) : Effect()
    }

    /**
     * Every field has a default, so a state exists before Load arrives. isLoading starts true so
     * the first frame shows loading rather than an empty season, and seriesId and seasonNumber
     * stay 0 until Load supplies them.
     */
    data class UIState(
        val seriesId: Int = 0,
        val seasonNumber: Int = 0,
        val series: Sonarr2Series? = null,
        val episodes: List<Sonarr2Episode> = emptyList(),
        /**
         * Ids of episodes that have an active queue entry.
         */
        val queuedEpisodeIds: Set<Int> = emptySet(),
        val isLoading: Boolean = true,
        val releaseSheetVisible: Boolean = false,
        val releaseSheetEpisode: Sonarr2Episode? = null,
        val releases: List<Sonarr2Release> = emptyList(),
        val releaseSheetIsLoading: Boolean = false,
        val grabbingReleaseGuid: String? = null,
        val grabbedReleaseGuids: Set<String> = emptySet(),
        val notification: Nzb360NotificationItem? = null,
        val bazarrSeriesItem: SeriesItem? = null,
        val bazarrEpisodeItems: Map<Int, EpisodeItem> = emptyMap(),
        val bazarrLanguageProfiles: List<Profile> = emptyList(),
        val isLoadingLanguageProfiles: Boolean = false,
        val showLanguageProfileDialog: Boolean = false,
        val isSavingLanguageProfile: Boolean = false,
        val showSubtitleSearchSheet: Boolean = false,
        val subtitleSheetEpisodeId: Int? = null,
        val subtitleSheetLoading: Boolean = false,
        val subtitleSheetManualItems: List<ManualEpisodeSearchItem> = emptyList(),
        /** Episode id whose automatic subtitle search is running. `null`
         *  when no automatic search is running. */
        val subtitleSearchEpisodeId: Int? = null,
        /** Episode id whose language picker is open — null when closed. */
        val subtitleLanguagePickerEpisodeId: Int? = null,
        val downloadingSubtitleItemKey: String? = null,
        val downloadedSubtitleKeys: Set<String> = emptySet(),
        /** Id of the currently-expanded episode card; null collapses all. */
        val expandedEpisodeId: Int? = null,
        /** Ids of episodes currently selected for multi-select actions. */
        val selectedEpisodeIds: Set<Int> = emptySet(),
        /** TVDB ids of the episodes this user has watched. */
        val watchedEpisodeTvdbIds: Set<Int> = emptySet(),
        /** TVDB ids of episodes watched by other users. */
        val episodesWatchedByOthersTvdbIds: Set<Int> = emptySet(),
        /** Per-episode history cache. */
        val historyByEpisode: Map<Int, List<ArrHistoryEntry>> = emptyMap(),
        /** Episode id whose history sheet is open. null = sheet closed. */
        val historySheetEpisodeId: Int? = null,
        /** History entry awaiting mark-failed confirmation. */
        val pendingMarkFailed: ArrHistoryEntry? = null,
        /** True while a mark-failed request is running. */
        val isMarkingHistoryFailed: Boolean = false,
    ) : ViewState {
        val isReleaseSheetOpen: Boolean get() = releaseSheetVisible
        val isLoadingReleases: Boolean get() = releaseSheetIsLoading
        val grabbingGuid: String? get() = grabbingReleaseGuid
        val grabbedGuids: Set<String> get() = grabbedReleaseGuids
        val notificationItem: Nzb360NotificationItem? get() = notification
        val isLanguageProfileDialogOpen: Boolean get() = showLanguageProfileDialog
        val isSubmittingLanguageProfile: Boolean get() = isSavingLanguageProfile
        val isSubtitleSearchSheetOpen: Boolean get() = showSubtitleSearchSheet
        val isLoadingSubtitleSearch: Boolean get() = subtitleSheetLoading
        val subtitleSearchResults: List<ManualEpisodeSearchItem> get() = subtitleSheetManualItems
        val downloadingSubtitleKey: String? get() = downloadingSubtitleItemKey
    }
}
