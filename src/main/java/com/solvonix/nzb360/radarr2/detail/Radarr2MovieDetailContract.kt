package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.bazarrapi.MovieItem
import com.solvonix.nzb360.bazarrapi.Profile
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarr2.api.Radarr2CastMember
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieFileDetail
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import com.solvonix.nzb360.radarr2.api.Radarr2Tag
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.CastMember
import com.uwetrottmann.tmdb2.entities.Collection
import com.uwetrottmann.tmdb2.entities.CrewMember
import com.uwetrottmann.tmdb2.entities.Image
import com.uwetrottmann.tmdb2.entities.Review

/**
 * Holds the state, events and side effects of the movie detail screen in one place.
 */
class Radarr2MovieDetailContract {
    /**
     * The defaults describe the screen before any data arrives. isLoading starts true and movie is
     * null, so the first frame shows loading. Each hasLoaded flag is kept separate from its list
     * so that an empty result can be told apart from one not yet fetched. releaseSortAscending
     * takes its default from WEIGHT, so changing the default releaseSort means changing both.
     * Unlike releaseSort, defaultReleaseSort is nullable.
     */
    data class UiState(
        val movie: Radarr2Movie? = null,
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val error: String? = null,
        // Edit-config state
        val qualityProfiles: List<Radarr2QualityProfile> = emptyList(),
        val tags: List<Radarr2Tag> = emptyList(),
        val isLoadingTags: Boolean = false,
        // Tags editor sheet
        val showTagsEditor: Boolean = false,
        val isSavingTags: Boolean = false,
        // TMDB enrichment (cast, trailer, watch providers, recommendations).
        val castMembers: List<Radarr2CastMember> = emptyList(),
        val crewMembers: List<Radarr2CastMember> = emptyList(),
        val recommendedMovies: List<BaseMovie> = emptyList(),
        val trailerKey: String? = null,
        // Watch providers split into streaming and rent/buy lists, plus the
        // full [watchProvidersResults].
        val streamingProviders: List<WatchProvider> = emptyList(),
        val rentBuyProviders: List<WatchProvider> = emptyList(),
        val watchProvidersResults: WatchProvidersResults? = null,
        // File management: file detail and delete-file dialog flags.
        val movieFileDetail: Radarr2MovieFileDetail? = null,
        val showDeleteFileConfirm: Boolean = false,
        val isDeletingFile: Boolean = false,
        // Delete-movie confirm dialog and its option defaults.
        val showDeleteMovieConfirm: Boolean = false,
        val isDeletingMovie: Boolean = false,
        val deleteFiles: Boolean = false,
        val addImportExclusion: Boolean = false,
        // Collection the movie belongs to, if any.
        val movieCollection: MovieCollection? = null,
        // Interactive search bottom sheet
        val showSearchSheet: Boolean = false,
        val isLoadingReleases: Boolean = false,
        val releases: List<Radarr2Release> = emptyList(),
        val releaseSort: ReleaseSortOption = ReleaseSortOption.WEIGHT,
        val releaseSortAscending: Boolean = ReleaseSortOption.WEIGHT.defaultAscending,
        val defaultReleaseSort: ReleaseSortOption? = null,
        val defaultReleaseSortAscending: Boolean = true,
        val isAutoSearching: Boolean = false,
        val grabbingReleaseGuid: String? = null,
        // GUIDs of releases grabbed in the current search-sheet session.
        val grabbedGuids: Set<String> = emptySet(),
        val showReviewsSheet: Boolean = false,
        val isLoadingReviews: Boolean = false,
        val hasLoadedReviews: Boolean = false,
        val reviews: List<Review> = emptyList(),
        // Poster viewer full-screen overlay.
        val showPosterViewer: Boolean = false,
        val isLoadingPosterImages: Boolean = false,
        val hasLoadedPosterImages: Boolean = false,
        val posterImages: List<Image> = emptyList(),
        val posterViewerStartIndex: Int = 0,
        val notification: Nzb360NotificationItem? = null,
        // Bazarr movie item linked to this movie.
        val bazarrMovieItem: MovieItem? = null,
        // Subtitle search sheet state.
        val showSubtitleSearchSheet: Boolean = false,
        val isLoadingSubtitleSearch: Boolean = false,
        val subtitleSearchResults: List<ManualEpisodeSearchItem> = emptyList(),
        val isSearchingSubtitles: Boolean = false,
        val showSubtitleLanguagePicker: Boolean = false,
        val downloadingSubtitleKey: String? = null,
        val downloadedSubtitleKeys: Set<String> = emptySet(),
        // Bazarr language profile editor state.
        val bazarrLanguageProfiles: List<Profile> = emptyList(),
        val isLoadingLanguages: Boolean = false,
        val showLanguageProfileDialog: Boolean = false,
        val isSettingLanguageProfile: Boolean = false,
        // Optional Tracearr playback data.
        val tracearrStats: MediaStatsResponseV2? = null,
        val tracearrWatchers: List<MediaWatcherV2> = emptyList(),
        val tracearrHistory: List<MediaHistoryEntryV2> = emptyList(),
        val isTracearrLoading: Boolean = false,
        val isTracearrLoaded: Boolean = false,
        // History sheet and mark-failed confirmation.
        val history: List<ArrHistoryEntry> = emptyList(),
        val showHistorySheet: Boolean = false,
        val pendingMarkFailed: ArrHistoryEntry? = null,
        val isMarkingFailed: Boolean = false,
        // Whether Bazarr tracks this movie (a Bazarr movie item was found for it).
        val hasBazarr: Boolean = false,
        // TMDB credits: the first cast entries, the director and the writer.
        val cast: List<CastMember> = emptyList(),
        val director: CrewMember? = null,
        val writer: CrewMember? = null,
        // TMDB collection summary and its movies.
        val collection: Collection? = null,
        val collectionParts: List<BaseMovie> = emptyList(),
    ) : ViewState {
        /** The release being grabbed, under the search sheet's name. */
        val grabbingGuid: String? get() = grabbingReleaseGuid
    }

    /**
     * Events without a payload are singleton objects. The data-class events compare by value, so
     * two events built with the same arguments are equal.
     */
    sealed class Event : ViewEvent {
        /**
         * openManualSearchOnLoad defaults to false, so a plain Load with only a movieId never asks
         * for the search sheet.
         */
        data class Load(val movieId: Int, val openManualSearchOnLoad: Boolean = false) : Event()
        object Refresh : Event()
        object ToggleMonitored : Event()
        /** Loads Radarr's quality profiles and tags for editing. */
        object LoadQualityProfiles : Event()
        object OpenTagsEditor : Event()
        object CloseTagsEditor : Event()
        /**
         * This event carries tag ids, not labels; a label that has no id yet goes through
         * CreateTag instead.
         */
        data class SetTags(val tagIds: List<Int>) : Event()
        /** Creates a tag named [label]. */
        data class CreateTag(val label: String) : Event()
        /** Sets a new minimum availability for the movie. */
        data class SetMinimumAvailability(val value: String) : Event()
        /** Sets a new quality profile for the movie. */
        data class SetQualityProfile(val qualityProfileId: Int) : Event()
        /** Starts an automatic release search for this movie. */
        object AutoSearch : Event()
        /** Starts an automatic Bazarr subtitle search for this movie. */
        object AutoSearchSubtitles : Event()
        /** Dismisses the current notification. */
        object DismissNotification : Event()
        /** Deletes the movie, optionally with its files and an import exclusion. */
        data class DeleteMovie(val deleteFiles: Boolean, val addImportExclusion: Boolean) : Event()
        /** Show the delete-movie confirm dialog. */
        object OpenDeleteMovieConfirm : Event()
        /** Close the delete-movie confirm dialog without acting. */
        object CloseDeleteMovieConfirm : Event()

        // File management
        /** Show the delete-file confirm dialog. */
        object OpenDeleteFileConfirm : Event()
        /** Close the delete-file confirm dialog without acting. */
        object CloseDeleteFileConfirm : Event()
        /** Deletes the movie file. */
        object DeleteFile : Event()

        // Interactive search sheet
        object OpenSearchSheet : Event()
        object CloseSearchSheet : Event()
        /** Sorts releases by [option]. */
        data class SortReleases(val option: ReleaseSortOption) : Event()
        /** Persist the user's current sort choice as the default for future opens. */
        object SetDefaultReleaseSort : Event()
        object OpenReviewsSheet : Event()
        object CloseReviewsSheet : Event()
        /** Grabs [release] for download. */
        data class GrabRelease(val release: Radarr2Release) : Event()
        /** Pick a different language profile. */
        data class SetLanguageProfile(val profileId: Int?) : Event()
        /**
         * This event carries no index; the viewer's starting position is held in
         * posterViewerStartIndex, which defaults to 0.
         */
        object OpenPosterViewer : Event()
        object ClosePosterViewer : Event()
        /** Refreshes the watch-provider region. */
        object RefreshWatchRegion : Event()
        /** Opens a tapped recommendation. */
        data class OpenRecommendedMovie(val movie: BaseMovie) : Event()

        // Subtitle actions
        object OpenSubtitleSearchSheet : Event()
        object CloseSubtitleSearchSheet : Event()
        data class AutoSearchSubtitlesForLanguage(val code2: String) : Event()
        object CloseSubtitleLanguagePicker : Event()

        /**
         * The whole search item is sent rather than a key. Download progress is tracked separately
         * through downloadingSubtitleKey and downloadedSubtitleKeys.
         */
        data class DownloadSubtitle(val item: ManualEpisodeSearchItem) : Event()

        object OpenLanguageProfileDialog : Event()
        object CloseLanguageProfileDialog : Event()

        object OpenHistorySheet : Event()
        object CloseHistorySheet : Event()
        /**
         * ConfirmMarkHistoryFailed and CancelMarkHistoryFailed carry no entry, so the entry chosen
         * here has to be held in pendingMarkFailed until one of them arrives.
         */
        data class RequestMarkHistoryFailed(val entry: ArrHistoryEntry) : Event()
        object ConfirmMarkHistoryFailed : Event()
        object CancelMarkHistoryFailed : Event()
    }

    /**
     * Because the class is sealed, every effect subclass must be declared in this package and
     * module.
     */
    sealed class Effect : ViewSideEffect
}
