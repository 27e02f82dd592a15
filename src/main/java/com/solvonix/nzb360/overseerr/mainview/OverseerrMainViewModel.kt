/*
 * Holds the state of the Overseerr requests and issues screen and turns UI events into state
 * changes, remote calls and navigation. Events arrive through handleEvents, which dispatches to
 * methods that either update state with setState or launch a coroutine on Dispatchers.IO that
 * calls a matching remote function; most actions that change server data also log a
 * FirebaseAnalytics event. Filter and sort choices are lowercased into the state, written to the
 * current server's SharedPreferences and read back by loadAllSavedFiltersAndSorts. Media details
 * for list items are loaded lazily, and ongoingEnrichments keeps one launch per item id.
 */
package com.solvonix.nzb360.overseerr.mainview

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Error
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.overseerr.api.Issue
import com.solvonix.nzb360.overseerr.api.Media
import com.solvonix.nzb360.overseerr.api.MediaRequest
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.overseerr.api.RequestStatus
import com.solvonix.nzb360.overseerr.api.Tag
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.solvonix.nzb360.trakt.TraktShowDetailView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes the Application rather than an Activity context, so holding it for analytics and
 * preferences does not keep a screen alive.
 */
class OverseerrMainViewModel(private val context: Application) :
    BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(context) {
    /**
     * Resolved once from ServerManager at construction, so saved filters and sorts belong to
     * whichever server is current when the view model is created.
     */
    private val sharedPreferences: SharedPreferences =
        ServerManager.GetCurrentSharedPreferences(context)
    /**
     * Ids whose media load has been launched; Set.add returns false for an id already present,
     * which is what stops a second launch for the same item. Request ids and issue ids go into
     * this one set.
     */
    val ongoingEnrichments: MutableSet<Int> = mutableSetOf()
    /**
     * The analytics event is logged right after the launch returns, so it is recorded whether or
     * not the remote close later succeeds.
     */
    fun closeIssue(id: Int, comment: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            closeIssueRemote(comment, context, id)
        }
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_CloseIssue", null)
    }

    /**
     * alsoDeleteFile defaults to false and is passed straight through to the remote delete.
     */
    fun deleteRequest(request: Request, alsoDeleteFile: Boolean = false){
        viewModelScope.launch(Dispatchers.IO) {
            deleteRequestRemote(alsoDeleteFile, request, context)

        }
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_RequestDeleted", null)
    }

    /**
     * Finds the item in the current lists by id, preferring the request id when both are given,
     * and launches a media load only when that media is missing or not yet filled in. With both
     * ids null it returns at once.
     */
    private fun enrichMedia(requestId: Int?, issueId: Int?){
        var media: Media? = null
        if(requestId == null){
            if(issueId == null)
                return
            else {
                // If no issue with this id is in the list, media stays null and the fetch check
                // below treats it as needing a fetch.
                val issueMatch = viewState.value.issueList.firstOrNull { it.id == issueId }
                media = issueMatch?.media
            }
        }
        else {
            val requestMatch = viewState.value.requestList.firstOrNull { it.id == requestId }
            media = requestMatch?.media
        }

        // Anything that is not an already-loaded movie or series gets fetched
        val needsMediaFetch = when (media?.mediaType) {
            "movie" -> media.movie == null
            "tv" -> media.series == null
            else -> true
        }
        // Example: a "tv" media whose series is already set gives false and nothing launches; a
        // null media or an unknown mediaType gives true.
        if (needsMediaFetch)
        {
            // The non-null assertion holds because the method has already returned when both ids
            // are null; requestId null and issueId 7 give itemId 7.
            val itemId = requestId ?: (issueId!!)
            if (ongoingEnrichments.add(itemId)) {
                viewModelScope.launch(Dispatchers.IO) {
                    // copies of the item with the loaded media (EnrichMedia.kt): the view state
                    // compares by value, so media filled in place would leave it equal and unshown
                    enrichMedia(media, requestId, issueId)
                }
            }
        }
    }

    /**
     * Looks up the movie or series once by the given media's tmdbId and attaches it in place to
     * each Request or Issue in the list with the same tmdbId. A null lookup leaves every item
     * unchanged, and other element types or media types are ignored.
     */
    private fun fetchMedia(list: List<Any>, media: Media){
        if(media.mediaType == "movie"){
            val movie = OverseerrAPI.getMovie(media.tmdbId)
            list.forEach {
                if(it is Request) {
                    if (movie != null && it.media.tmdbId == movie.id)
                        it.media.movie = movie
                }
                else if(it is Issue){
                    if (movie != null && it.media.tmdbId == movie.id)
                        it.media.movie = movie
                }

            }
        }
        else if(media.mediaType == "tv"){
            val series = OverseerrAPI.getSeries(media.tmdbId)
            list.forEach {
                if(it is Request) {
                    if (series != null && it.media.tmdbId == series.id)
                        it.media.series = series
                }
                else if(it is Issue){
                    if (series != null && it.media.tmdbId == series.id)
                        it.media.series = series
                }
            }
        }
    }

    /**
     * The defaults are read from the state at call time, so callers that change the filter first
     * and then call with no arguments fetch with the new filter.
     */
    fun fetchIssues(filter: String = viewState.value.currentIssuesFilterString,
        sort: String = viewState.value.issuesAPISortString
    ){
        // Clears the selection and any previous error and sets the loading flag before the request
        // is launched.
        setState { copy(issuesLoading = true, selectedIssueItem = null, errorState = ErrorState()) }
        viewModelScope.launch(Dispatchers.IO) {
            fetchIssuesRemote(filter,sort, context)
        }
    }

    fun fetchRequests(filter: String = viewState.value.currentRequestsFilterString,
                      sort: String = viewState.value.requestAPISortString
    ){
        // Same order as fetchIssues, for the requests list.
        setState { copy(requestsLoading = true, selectedRequestItem = null, errorState = ErrorState()) }
        viewModelScope.launch(Dispatchers.IO) {
            fetchRequestsRemote(filter,sort, context)
        }
    }

    fun filterIssues(filterString: String){
        // The lowercased value must be in the state before fetchIssues and saveIssueFilterPref
        // run, because both read it back from viewState rather than from the argument.
        setState { copy(currentIssuesFilterString = filterString.lowercase()) }
        fetchIssues()
        saveIssueFilterPref()
    }

    /**
     * UNAUTHORIZED shows an API key message, UNKNOWN and ALREADY_EXISTS share a generic error
     * message, and any other value shows no notification.
     */
    fun handleError(error: APIError){
        if(error == APIError.UNAUTHORIZED){
            val notifPayload = Nzb360NotificationItem("Unauthorized (check your API key)",
                Icons.Rounded.Error, NColor.SABnzbd_Color)
            showNotification(notifPayload)
            return
        }
        else if (error == APIError.UNKNOWN ||
            error == APIError.ALREADY_EXISTS){
            val notifPayload = Nzb360NotificationItem.showErrorMessage("Unknown error")
            showNotification(notifPayload)
            return
        }
    }

    override fun handleEvents(event: Contract.Event) {
        when(event){
            // Reloads both lists with the filters and sorts currently held in the state.
            Contract.Event.RefreshEverything -> {
                fetchIssues()
                fetchRequests()
            }
            Contract.Event.ShowRequiresUpgrade -> {
                // Passes the service name to the upgrade screen through the extras map.
                sendParentEvent(ParentEvent.StartActivity(
                    GoProView::class.java,
                    mapOf("service" to "Overseerr")
                ))
            }
            Contract.Event.UnSelectAllItems -> unSelectAllItems()
            is Contract.Event.RequestItemSelected -> setSelectedRequestItem(event.request)
            is Contract.Event.IssueItemSelected -> setSelectedIssueItem(event.issue)
            Contract.Event.ClearNotification -> clearNotification()
            is Contract.Event.ViewIssue -> viewIssue(event.issue)
            Contract.Event.StopEditingRequest -> stopEditingRequest()
            is Contract.Event.ApproveRequest -> approveRequest(event.request.id)
            is Contract.Event.DeclineRequest -> declineRequest(event.request.id)
            is Contract.Event.DeleteRequest -> deleteRequest(event.request, event.alsoDeleteFile)
            is Contract.Event.EditRequest -> beginEditRequest(event.request)
            Contract.Event.StopViewingIssue -> stopViewingIssue()
            is Contract.Event.PostIssueComment -> postComment(event.issueId, event.comment)
            is Contract.Event.UpdateCommentText -> setState { copy(commentText = event.comment) }
            is Contract.Event.FilterRequests -> filterReqeusts(event.filterString)
            is Contract.Event.FilterIssues -> filterIssues(event.filterString)
            is Contract.Event.EnrichMediaItem -> {
                // Only the type strings "request" and "issue" lead to a load; any other type is
                // ignored.
                if(event.type == "request")
                    enrichMedia(event.itemId, null)
                else if(event.type == "issue")
                    enrichMedia(null, event.itemId)
            }
            is Contract.Event.SortIssues -> sortIssues(event.sortString)
            is Contract.Event.SortRequests -> sortRequests(event.sortString)
            is Contract.Event.CloseIssue -> closeIssue(event.issueId, event.comment)
            is Contract.Event.ReopenIssue -> reopenIssue(event.issueId, event.comment)
            is Contract.Event.ApproveRequestWithEdits -> approveRequestWithEdits(event.request, event.profileId, event.rootFolderPath, event.userId, event.tags, event.seasons)
            Contract.Event.StopViewingRequest -> stopViewingRequest()
            is Contract.Event.ViewRequest -> viewRequest(event.request)
            is Contract.Event.ViewInArr -> viewInArr(event.media)
            is Contract.Event.ViewInTmdb -> viewInTmdb(event.media, event.tmdbId)
        }
    }

    /**
     * Uses the same keys the save functions below write; without a saved value the requests list
     * opens on "pending", issues on "open", and both sort by "most recent".
     */
    fun loadAllSavedFiltersAndSorts(){
        setState { copy(
            currentRequestsFilterString = sharedPreferences.getString("overseerr_requestsFilter", "pending")!!,
            currentIssuesFilterString = sharedPreferences.getString("overseerr_issueFilter", "open")!!,
            currentRequestsSortString = sharedPreferences.getString("overseerr_requestsSort", "most recent")!!,
            currentIssuesSortString = sharedPreferences.getString("overseerr_issueSort", "most recent")!!,
        ) }
    }

    /**
     * The comment text is passed through unchanged to the remote call.
     */
    fun postComment(issueId: Int, text: String){
        viewModelScope.launch(Dispatchers.IO) {
            postCommentRemote(issueId, text, context)
        }
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_CommentPosted", null)
    }

    fun reopenIssue(id: Int, comment: String? = null){
        viewModelScope.launch(Dispatchers.IO) {
            reopenIssueRemote(comment, context, id)
        }
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_ReOpenIssue", null)

    }

    /**
     * Accepts only index 0 or 1 and skips setState when the tab is already selected.
     */
    fun selectTab(index: Int){
        if (index < 2 && index != viewState.value.selectedTabIndex && index >= 0)
            setState { copy(selectedTabIndex = index) }
    }

    override fun setInitialState() = Contract.UIState()

    fun setSelectedIssueItem(issue: Issue?){
        // Comparison uses equals, so selecting an item equal to the current selection clears it;
        // passing null also clears it.
        setState { copy(selectedIssueItem = if (selectedIssueItem == issue) null else issue) }
    }

    fun setSelectedRequestItem(request: Request?){
        //1.) get the appropriate serverconfig for this tv/movie item
        if(request?.type == "movie")
            // Movies get their config from Radarr and TV requests from Sonarr; a null request or
            // any other type fetches nothing but still reaches the selection step.
            fetchRadarrServerConfig(request.serverId)
        else if(request?.type == "tv")
            fetchSonarrServerConfig(request.serverId)
        //2.) set the selected request item (selecting the same item again clears it)
        setState { copy(selectedRequestItem = if (selectedRequestItem == request) null else request) }
    }

    fun showNotification(notification: Nzb360NotificationItem) {
        setState { copy(notification = notification) }
    }

    /**
     * Suspending counterpart of showNotification that goes through setStateOnMain instead of
     * setState.
     */
    suspend fun showNotificationOnMain(notification: Nzb360NotificationItem){
        setStateOnMain { copy(notification = notification) }
    }

    fun sortIssues(sortString: String) {
        setState { copy(currentIssuesSortString = sortString.lowercase()) }
        // "most recent" maps to the API sort "added" and "last modified" to "modified"; any other
        // string is still stored and saved but starts no fetch.
        if(sortString.lowercase() == "most recent")
            fetchIssues(sort = "added")
        else if(sortString.lowercase() == "last modified")
            fetchIssues(sort = "modified")
        saveIssueSortPref()
    }
    fun sortRequests(sortString: String) {
        setState { copy(currentRequestsSortString = sortString.lowercase()) }
        // Example: "Last Modified" is stored as "last modified" and fetches with sort "modified",
        // keeping the current requests filter.
        if(sortString.lowercase() == "most recent")
            fetchRequests(sort = "added")
        else if(sortString.lowercase() == "last modified")
            fetchRequests(sort = "modified")
        saveRequestSortPref()
    }

    fun stopEditingRequest(){
        setState { copy(editingRequest = null) }
    }
    fun stopViewingIssue(){
        setState { copy(viewingIssue = null) }
    }
    fun stopViewingRequest(){
        // Clears the same field as selecting the item a second time does.
        setState { copy(selectedRequestItem = null) }
    }

    fun unSelectAllItems() {
        setState { copy(selectedIssueItem = null, selectedRequestItem = null) }
    }
    fun viewIssue(issue: Issue?){
        // Opening an issue also clears the list selection, and its details are loaded only for a
        // non-null issue.
        setState { copy(viewingIssue = issue, selectedIssueItem = null) }
        if(issue != null)
            enrichIssue(issue)
    }

    fun viewRequest(request: Request){
        // Pending requests open the edit flow so they can be approved with changes; other requests
        // go through setSelectedRequestItem, which deselects a request that is already selected.
        if(request.getStatus() == RequestStatus.Pending){
            beginEditRequest(request)
            return
        }
        setSelectedRequestItem(request)
    }


    fun clearNotification(){
        setState { copy(notification = null) }
    }

    /**
     * The server config matching the media type and the user list are loaded in the background
     * while the state switches from selection to editing.
     */
    fun beginEditRequest(request: Request){
        if(request.type == "movie")
            fetchRadarrServerConfig(request.serverId)
        else if (request.type == "tv")
            fetchSonarrServerConfig(request.serverId)
        setState { copy(selectedRequestItem = null, editingRequest = request) }
        fetchUsers()
    }

    fun declineRequest(requestId: Int){
        viewModelScope.launch(Dispatchers.IO) { declineRequestRemote(requestId, context)
        }
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_RequestDeclined", null)

    }

    fun approveRequest(requestId: Int){
        viewModelScope.launch(Dispatchers.IO) { approveRequestRemote(requestId, context)
        }
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_RequestApproved", null)
    }
    /**
     * Builds a MediaRequest from the edited values and launches the approval; a media type other
     * than "movie" or "tv" returns without a request or an analytics event.
     */
    fun approveRequestWithEdits(request: Request, profileId: Int, path: String, userId: Int, tags: List<Tag>, seasonIds: List<Int>?){
        // The server id comes from the loaded server config first, then the request's own
        // serverId, then 0.
        val serverId = viewState.value.serverConfig?.server?.id ?: request.serverId ?: 0
        val mediaRequest: MediaRequest
        if(request.media.mediaType == "movie") {
            mediaRequest = MediaRequest(
                request.media.mediaType,
                serverId = serverId,
                profileId = profileId,
                rootFolder = path,
                userId = userId,
                tags = tags.map { it.id },
                seasons = listOf()
            )
        }
        else if(request.media.mediaType == "tv") {
            // Example: seasonIds empty or null with request seasons numbered 1 and 2 sends [1, 2];
            // seasonIds [3] sends [3]. Movies always send an empty season list.
            mediaRequest = MediaRequest(
                request.media.mediaType,
                serverId = serverId,
                profileId = profileId,
                rootFolder = path,
                userId = userId,
                tags = tags.map { it.id },
                seasons = seasonIds?.takeIf { it.isNotEmpty() } ?: request.seasons.map { it.seasonNumber }
            )
        }
        else return
        viewModelScope.launch(Dispatchers.IO) {
            approveRequestWithEditsRemote(request, mediaRequest, context)
        }
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_RequestApprovedWithEdits", null)
    }

    /**
     * Launched from viewIssue each time an issue is opened.
     */
    fun enrichIssue(issue: Issue){
        viewModelScope.launch(Dispatchers.IO) {
            enrichIssueRemote(issue, context)
        }
    }
    fun fetchRadarrServerConfig(serverId: Int? = null){
        viewModelScope.launch(Dispatchers.IO) {
            fetchRadarrServerConfigRemote(serverId, context)
        }
    }
    fun fetchSonarrServerConfig(serverId: Int? = null){
        viewModelScope.launch(Dispatchers.IO) {
            fetchSonarrServerConfigRemote(serverId, context)
        }
    }
    fun fetchUsers(){
        viewModelScope.launch(Dispatchers.IO) {
            fetchUsersRemote(context)
        }
    }

    /**
     * Same order as filterIssues: state first, then the fetch and the save that read it.
     */
    fun filterReqeusts(filterString: String){
        setState { copy(currentRequestsFilterString = filterString.lowercase()) }
        fetchRequests()
        saveRequestFilterPref()
    }

    //region sharedprefs

    private fun saveIssueFilterPref(){
        // apply() writes asynchronously, so the value is in memory at once and reaches disk later.
        sharedPreferences.edit().putString("overseerr_issueFilter", viewState.value.currentIssuesFilterString).apply()
    }
    private fun saveIssueSortPref(){
        sharedPreferences.edit().putString("overseerr_issueSort", viewState.value.currentIssuesSortString).apply()
    }

    private fun saveRequestFilterPref(){
        sharedPreferences.edit().putString("overseerr_requestsFilter", viewState.value.currentRequestsFilterString).apply()
    }

    private fun saveRequestSortPref(){
        sharedPreferences.edit().putString("overseerr_requestsSort", viewState.value.currentRequestsSortString).apply()
    }

    //endregion

    //region Go to other details screens

    private fun viewInArr(media: Media){
        if(media.mediaType == "movie"){
            // A missing externalServiceId is sent as -1; the detail screen receives it under the
            // "movieId" extra.
            val movieId = media.externalServiceId ?: -1

            sendParentEvent(ParentEvent.StartActivity(
                Radarr2MovieDetailView::class.java,
                mapOf("movieId" to movieId)
            ))
        }
        else if (media.mediaType  == "tv"){
            val seriesId = media.externalServiceId ?: -1
            sendParentEvent(ParentEvent.StartActivity(
                Sonarr2SeriesDetailView::class.java,
                mapOf("seriesId" to seriesId)
            ))
        }
        // Logged for every call, including media types that open no screen.
        FirebaseAnalytics.getInstance(context).logEvent("Overseerr_ViewInArr", null)
    }
    private fun viewInTmdb(media: Media, tmdbId: Int?){
        if(media.mediaType == "movie"){
            // Title falls back to "Unknown Title", the id to 0 and the overview to an empty string
            // when the movie or tmdbId is absent.
            val item = BaseDashboardMovie(media.movie?.title ?: "Unknown Title",
                tmdbId ?: 0, "", 0, media.posterPath, media.backdropPath, 0.0, 0,
                media.movie?.overview ?: "")
            FirebaseAnalytics.getInstance(context).logEvent("Overseerr_ViewInTmdb_Movie", null)
            // The item is stored in ActivitiesBridge before the activity starts, because no extras
            // are passed with this StartActivity.
            ActivitiesBridge.setObject(item)
            sendParentEvent(
                ParentEvent.StartActivity(TraktMovieDetailView::class.java)
            )
        }
        else if (media.mediaType  == "tv"){
            // Same fallbacks as the movie branch, using the series name and overview.
            val show = BaseDashboardShow(media.series?.name ?: "Unknown Title",
                tmdbId ?: 0, "", 0, 0, media.posterPath, media.backdropPath, 0.0, 0,
                media.series?.overview ?: "")
            FirebaseAnalytics.getInstance(context).logEvent("Overseerr_ViewInTmdb_Show", null)
            ActivitiesBridge.setObject(show)
            sendParentEvent(
                ParentEvent.StartActivity(
                    TraktShowDetailView::class.java
                )
            )
        }
    }

    //endregion


}
