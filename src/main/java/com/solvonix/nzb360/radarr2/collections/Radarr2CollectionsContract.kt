/*
 * Defines the contract for a collections screen: one immutable state, a closed set of user events
 * and a side-effect type. The state's defaults describe an empty, idle screen with the ALL filter
 * and nothing selected.
 */
package com.solvonix.nzb360.radarr2.collections

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile

class Radarr2CollectionsContract {
    data class UIState(
        val collections: List<Radarr2CollectionUi> = emptyList(),
        val qualityProfiles: List<Radarr2QualityProfile> = emptyList(),
        val searchQuery: String = "",
        val filterMode: CollectionFilterMode = CollectionFilterMode.ALL,
        val selectedCollectionId: Int? = null,
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isActionInProgress: Boolean = false,
        val notificationItem: Nzb360NotificationItem? = null,
    ) : ViewState {
        /**
         * This only mirrors isActionInProgress, so loading or refreshing alone leave it false; for
         * example, isLoading true with isActionInProgress false gives false.
         */
        val isProcessing: Boolean get() = isActionInProgress
    }

    sealed class Event : ViewEvent {
        object Refresh : Event()
        object ClearNotification : Event()
        data class SearchQueryChanged(val query: String) : Event()
        data class SetFilterMode(val mode: CollectionFilterMode) : Event()
        /**
         * The id is nullable; null matches the state's default of no selected collection.
         */
        data class SelectCollection(val collectionId: Int?) : Event()
        object DismissDetail : Event()

        data class ToggleCollectionMonitored(val collectionId: Int) : Event()
        /**
         * The deleteFiles and exclude flags are independent, so all four combinations can be sent.
         */
        data class RemoveCollection(val collectionId: Int, val deleteFiles: Boolean, val exclude: Boolean) : Event()
        data class AddMissingMovies(val collectionId: Int, val searchOnAdd: Boolean) : Event()
        data class SetQualityProfile(val collectionId: Int, val qualityProfileId: Int) : Event()
        data class SetMovieMonitoring(val collectionId: Int, val monitor: Boolean) : Event()
    }

    /**
     * No subtypes are declared, so no effect value can be created yet.
     */
    sealed class Effect : ViewSideEffect {
    }
}
