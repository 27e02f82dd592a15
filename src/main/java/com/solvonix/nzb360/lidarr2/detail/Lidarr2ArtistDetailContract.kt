/*
 * Declares the contract for the Lidarr artist detail screen: an immutable UIState, a sealed set of
 * Event inputs and a sealed set of one-shot Effect outputs, which implement the shared ViewState,
 * ViewEvent and ViewSideEffect types. Each Event subtype carries only the ids, values or flags its
 * action needs. Anything else an action depends on has to come from the state.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.AlbumSection
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2MetadataProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag

/**
 * Holds no members of its own; it only groups the three nested types under one name.
 */
class Lidarr2ArtistDetailContract {
    /**
     * The defaults describe the state before any load: isLoading starts true, every list, set and
     * map is empty and every nullable field is null. Because it is a data class, a new state is
     * made with copy() and every unchanged field is kept.
     */
    data class UIState(
        val artist: Lidarr2Artist? = null,
        val albums: List<Lidarr2Album> = emptyList(),
        val qualityProfiles: List<Lidarr2QualityProfile> = emptyList(),
        val metadataProfiles: List<Lidarr2MetadataProfile> = emptyList(),
        val tags: List<Lidarr2Tag> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val errorMessage: String? = null,
        val expandedSections: Set<AlbumSection> = emptySet(),
        val isTogglingMonitored: Boolean = false,
        val isSearching: Boolean = false,
        val albumSearchStates: Map<Int, AlbumSearchState> = emptyMap(),
        val showReleaseSheet: Boolean = false,
        val releaseSheetAlbumId: Int? = null,
        val isLoadingReleases: Boolean = false,
        val releases: List<Lidarr2Release> = emptyList(),
        val grabbingReleaseGuid: String? = null,
        val grabbedReleaseGuids: Set<String> = emptySet(),
        val showTagsEditor: Boolean = false,
        val isSubmittingTags: Boolean = false,
        val showDeleteDialog: Boolean = false,
        val isDeleting: Boolean = false,
        val isDeleted: Boolean = false,
        val notification: Nzb360NotificationItem? = null,
        val historyEntries: List<ArrHistoryEntry> = emptyList(),
        val showHistorySheet: Boolean = false,
        val pendingMarkFailed: ArrHistoryEntry? = null,
        val isMarkingHistoryFailed: Boolean = false,
    ) : ViewState {
        // The screen's names for the sheet and dialog flags and the notification.
        val isReleaseSheetOpen: Boolean get() = showReleaseSheet
        val isTagsEditorOpen: Boolean get() = showTagsEditor
        val isDeleteDialogOpen: Boolean get() = showDeleteDialog
        val notificationItem: Nzb360NotificationItem? get() = notification
        val isHistorySheetOpen: Boolean get() = showHistorySheet
    }

    /**
     * Singleton objects are used where an action needs no input, and data classes where it needs
     * an id, value or flag.
     */
    sealed class Event : ViewEvent {
        data class Load(val artistId: Int) : Event()
        object Refresh : Event()
        object ReloadSilently : Event()
        object DismissNotification : Event()
        object ToggleMonitored : Event()
        object SearchArtist : Event()
        data class ToggleSectionExpanded(val section: AlbumSection) : Event()
        data class ToggleAlbumMonitored(val albumId: Int) : Event()
        data class SearchAlbum(val albumId: Int) : Event()
        /**
         * The album id may be null, which matches the nullable releaseSheetAlbumId field in the
         * state.
         */
        data class OpenReleaseSheet(val albumId: Int?) : Event()
        object CloseReleaseSheet : Event()
        /**
         * The whole release is passed, not just its guid. The state keeps one grabbingReleaseGuid
         * and a set of grabbedReleaseGuids, so it can mark only one grab as in progress at a time.
         */
        data class GrabRelease(val release: Lidarr2Release) : Event()
        object ShowTagsEditor : Event()
        object DismissTagsEditor : Event()
        data class CreateTag(val label: String) : Event()
        data class SaveTags(val tagIds: List<Int>) : Event()
        data class ApplyAlbumMonitoring(val option: String) : Event()
        data class SetMonitorNewItems(val value: String) : Event()
        data class SetQualityProfile(val id: Int) : Event()
        data class SetMetadataProfile(val id: Int) : Event()
        object ShowDeleteDialog : Event()
        object DismissDeleteDialog : Event()
        /**
         * Both delete choices arrive with the confirm event because UIState has no fields that
         * hold them.
         */
        data class ConfirmDelete(
            val deleteFiles: Boolean,
            val addImportListExclusion: Boolean,
        ) : Event()
        object OpenHistorySheet : Event()
        object CloseHistorySheet : Event()
        data class RequestMarkHistoryFailed(val entry: ArrHistoryEntry) : Event()
        object CancelMarkHistoryFailed : Event()
        /**
         * Carries no entry, so confirming relies on the entry stored in pendingMarkFailed by
         * RequestMarkHistoryFailed.
         */
        object ConfirmMarkHistoryFailed : Event()
    }

    /**
     * ShowMessage is the only subtype, so a when over Effect needs just one branch.
     */
    sealed class Effect : ViewSideEffect {
        data class ShowMessage(val message: String) : Effect()
    }
}
