/*
 * Lets the user search Overseerr media, pick a result and submit a request for it. A search fills
 * the result list. Selecting a result resets the sheet state and starts parallel fetches for users
 * and for the Radarr or Sonarr server config, plus seasons for TV. Submitting later reads the
 * server id from whatever config is in state at that moment. Each API call runs on the IO
 * dispatcher and writes back through setStateOnMain, and failures become a notification in state.
 */
package com.solvonix.nzb360.overseerr.addrequest

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning

/**
 * The Application is also passed to FirebaseAnalytics after a successful request.
 */
class OverseerrAddRequestViewModel(
    private val context: Application
) : BaseViewModel<AddRequestContract.Event, AddRequestContract.UIState, AddRequestContract.Effect>(context) {

    override fun setInitialState() = AddRequestContract.UIState()

    override fun handleEvents(event: AddRequestContract.Event) {
        when (event) {
            is AddRequestContract.Event.Search -> search(event.query)
            is AddRequestContract.Event.ClearResults -> setState { copy(results = emptyList(), hasSearched = false) }
            is AddRequestContract.Event.SelectResult -> selectResult(event.result)
            is AddRequestContract.Event.DismissSheet -> setState { copy(selectedResult = null, serverConfig = null, isServerLoaded = false, users = emptyList(), seasons = emptyList()) }
            is AddRequestContract.Event.SubmitRequest -> submitRequest(event.result, event.seasons, event.profileId, event.rootFolder, event.userId, event.tags)
            AddRequestContract.Event.ClearNotification -> setState { copy(notification = null) }
            // Free users are sent to the upgrade screen
            AddRequestContract.Event.ShowRequiresUpgrade -> sendParentEvent(BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Overseerr")))
        }
    }

    private fun search(query: String) {
        // hasSearched is cleared while a query is in flight and set true on both success and
        // error, so it is true only after a search has finished.
        setState { copy(isSearching = true, hasSearched = false) }
        viewModelScope.launch(Dispatchers.IO) {
            // A success with null data still yields an empty list; an error also empties the list
            // and then shows a notification.
            when (val result = OverseerrAPI.searchMedia(query)) {
                is Result.Success -> setStateOnMain { copy(results = result.data?.results ?: emptyList(), isSearching = false, hasSearched = true) }
                is Result.Error -> { setStateOnMain { copy(results = emptyList(), isSearching = false, hasSearched = true) }; handleError(result.error) }
            }
        }
    }

    private fun selectResult(result: SearchResult) {
        // Clearing serverConfig and setting isServerLoaded false keeps the previous selection's
        // config from being used for this one until its own fetch returns.
        setState { copy(selectedResult = result, serverConfig = null, isServerLoaded = false, users = emptyList(), seasons = emptyList()) }
        fetchUsers()
        // Any mediaType other than movie or tv fetches only users, so isServerLoaded stays false
        // for it.
        when (result.mediaType) {
            "movie" -> fetchRadarrServerConfig()
            "tv" -> { fetchSonarrServerConfig(); fetchTvSeasons(result.id) }
        }
    }

    private fun fetchRadarrServerConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = OverseerrAPI.getRadarrServerConfig()) {
                is Result.Success -> setStateOnMain { copy(serverConfig = result.data, isServerLoaded = true) }
                is Result.Error -> setStateOnMain { copy(isServerLoaded = true) }
            }
        }
    }

    private fun fetchSonarrServerConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = OverseerrAPI.getSonarrServerConfig()) {
                is Result.Success -> setStateOnMain { copy(serverConfig = result.data, isServerLoaded = true) }
                is Result.Error -> setStateOnMain { copy(isServerLoaded = true) }
            }
        }
    }

    private fun fetchUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            // On error the user list simply stays empty and no notification is shown.
            when (val result = OverseerrAPI.getUsers(1000, "displayname")) {
                is Result.Success -> setStateOnMain { copy(users = result.data.filterNotNull()) }
                is Result.Error -> {}
            }
        }
    }

    private fun fetchTvSeasons(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // If getSeries returns null, seasons stay empty.
            OverseerrAPI.getSeries(tmdbId)?.let { series ->
                val seasons = series.seasons.filter { it.seasonNumber > 0 }.sortedByDescending { it.seasonNumber }
                setStateOnMain { copy(seasons = seasons) }
            }
        }
    }

    private fun submitRequest(result: SearchResult, seasons: List<Int>?, profileId: Int?, rootFolder: String?, userId: Int?, tags: List<Int>?) {
        setState { copy(isSubmitting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Seasons passed for a movie are discarded.
            val selectedSeasons = if (result.mediaType == "tv") seasons else null
            // The server id is only sent along with a chosen quality profile
            val serverId = if (profileId != null) viewState.value.serverConfig?.server?.id else null
            when (val response = OverseerrAPI.createRequest(
                mediaType = result.mediaType,
                mediaId = result.id,
                seasons = selectedSeasons,
                serverId = serverId,
                profileId = profileId,
                rootFolder = rootFolder,
                userId = userId,
                tags = tags)) {
                is Result.Success -> {
                    // Only selectedResult is cleared here; serverConfig, users and seasons stay
                    // until the next select or dismiss.
                    setStateOnMain { copy(isSubmitting = false, selectedResult = null, notification = Nzb360NotificationItem.showSuccessMessage("Request submitted!")) }
                    FirebaseAnalytics.getInstance(context).logEvent("Overseerr_RequestCreated", null)
                }
                is Result.Error -> { setStateOnMain { copy(isSubmitting = false) }; handleError(response.error) }
            }
        }
    }

    private fun handleError(e: APIError) {
        // The when covers all three APIError values with no else branch, and ALREADY_EXISTS gets
        // the same generic message as UNKNOWN.
        val notification = when (e) {
            APIError.UNAUTHORIZED -> Nzb360NotificationItem("Unauthorized (check your API key)", Icons.Rounded.Warning, NColor.SABnzbd_Color)
            APIError.ALREADY_EXISTS -> Nzb360NotificationItem.showErrorMessage("Something went wrong")
            APIError.UNKNOWN -> Nzb360NotificationItem.showErrorMessage("Something went wrong")
        }
        // The notification stays in state until a ClearNotification event removes it.
        setState { copy(notification = notification) }
    }
}
