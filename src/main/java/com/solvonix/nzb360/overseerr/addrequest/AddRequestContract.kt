/*
 * Holds the add-request screen's state, the events the screen sends, and an effect type with no
 * cases declared here. UIState keeps each value once, and its getters offer further names over the
 * same fields.
 */
package com.solvonix.nzb360.overseerr.addrequest

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.overseerr.api.SearchResult
import com.solvonix.nzb360.overseerr.api.Season
import com.solvonix.nzb360.overseerr.api.ServerConfig
import com.solvonix.nzb360.overseerr.api.User

class AddRequestContract {
    /**
     * All fields have defaults, so an empty UIState means no search yet, nothing selected and no
     * server config loaded; serverConfigFailed stays false until isServerLoaded turns true.
     */
    data class UIState(
        val results: List<SearchResult> = emptyList(),
        val isSearching: Boolean = false,
        val hasSearched: Boolean = false,
        val selectedResult: SearchResult? = null,
        val isSubmitting: Boolean = false,
        val serverConfig: ServerConfig? = null,
        val isServerLoaded: Boolean = false,
        val users: List<User> = emptyList(),
        val seasons: List<Season> = emptyList(),
        val notification: Nzb360NotificationItem? = null
    ) : ViewState {
        // The screen reads these names; the view model writes the constructor's.
        val isLoading: Boolean get() = isSearching
        /** Loading the server config ended without a config. */
        val serverConfigFailed: Boolean get() = isServerLoaded && serverConfig == null
        val tvSeasons: List<Season> get() = seasons
        val notificationItem: Nzb360NotificationItem? get() = notification
    }

    /**
     * Inputs the screen sends; objects carry no data, data classes carry the item or query acted
     * on.
     */
    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class SelectResult(val result: SearchResult) : Event()
        object DismissSheet : Event()
        /**
         * Apart from the result, every option is nullable, so the screen can leave any of them
         * unset.
         */
        data class SubmitRequest(
            val result: SearchResult,
            val seasons: List<Int>?,
            val profileId: Int?,
            val rootFolder: String?,
            val userId: Int?,
            val tags: List<Int>?
        ) : Event()
        object ShowRequiresUpgrade : Event()
        object ClearNotification : Event()
        object ClearResults : Event()
    }

    /**
     * No subclasses are declared here.
     */
    sealed class Effect : ViewSideEffect
}
