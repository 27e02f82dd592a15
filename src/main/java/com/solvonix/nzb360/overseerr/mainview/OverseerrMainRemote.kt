package com.solvonix.nzb360.overseerr.mainview

import android.content.Context
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.Issue
import com.solvonix.nzb360.overseerr.api.Media
import com.solvonix.nzb360.overseerr.api.MediaRequest
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.Request

/*
 * The Overseerr screen's server calls, run by OverseerrMainViewModel on Dispatchers.IO. Each one
 * calls OverseerrAPI, then publishes the outcome on the main thread: the new lists, a notification,
 * or an error (handleError for actions, the error state for list loads).
 */

private const val UNAUTHORIZED_MESSAGE = "Unauthorized (check your API key)"
private const val CONNECTION_MESSAGE = "Couldn't connect to your Overseerr."

private fun listError(error: APIError): ErrorState =
    if (error == APIError.UNAUTHORIZED) ErrorState(true, UNAUTHORIZED_MESSAGE, true)
    else ErrorState(true, CONNECTION_MESSAGE, true)

internal suspend fun OverseerrMainViewModel.fetchRequestsRemote(filter: String, sort: String, context: Context) {
    when (val result = OverseerrAPI.getRequests(take = 1000, filter = filter, sort = sort)) {
        is Result.Success -> {
            val requests = result.data.filterNotNull()
            setStateOnMain { copy(requestList = requests, requestsCount = requests.size, requestsLoading = false) }
        }
        is Result.Error -> setStateOnMain {
            copy(requestList = emptyList(), requestsCount = 0, requestsLoading = false, errorState = listError(result.error))
        }
    }
}

internal suspend fun OverseerrMainViewModel.fetchIssuesRemote(filter: String, sort: String, context: Context) {
    when (val result = OverseerrAPI.getIssues(1000, filter, sort)) {
        is Result.Success -> setStateOnMain {
            copy(issueList = result.data, issuesCount = result.data.size, issuesLoading = false)
        }
        is Result.Error -> setStateOnMain {
            copy(issueList = emptyList(), issuesCount = 0, issuesLoading = false, errorState = listError(result.error))
        }
    }
}

/**
 * Loads the movie or show of [media] and hangs it on every listed request and issue of the same
 * title, so one lookup serves them all. A failed lookup frees the id for a later try.
 */
internal suspend fun OverseerrMainViewModel.enrichMediaRemote(media: Media?, requestId: Int?, context: Context, issueId: Int?) {
    val itemId = requestId ?: issueId ?: return
    if (media == null) {
        ongoingEnrichments.remove(itemId)
        return
    }
    val state = viewState.value
    val medias = state.requestList.map { it.media } + state.issueList.map { it.media }
    val found = when (media.mediaType) {
        "movie" -> OverseerrAPI.getMovie(media.tmdbId)?.also { movie ->
            medias.filter { it.tmdbId == movie.id }.forEach { it.movie = movie }
            media.movie = movie
        }
        "tv" -> OverseerrAPI.getSeries(media.tmdbId)?.also { series ->
            medias.filter { it.tmdbId == series.id }.forEach { it.series = series }
            media.series = series
        }
        else -> null
    }
    if (found == null) {
        ongoingEnrichments.remove(itemId)
        return
    }
    // New list instances, yet equal to the old ones (the media were filled in place): no recomposition.
    setStateOnMain { copy(requestList = requestList.toList(), issueList = issueList.toList()) }
}

/** Loads the issue with its comments for the issue sheet, keeping the media already loaded. */
internal suspend fun OverseerrMainViewModel.enrichIssueRemote(issue: Issue, context: Context) {
    when (val result = OverseerrAPI.getIssueById(issue.id)) {
        is Result.Success -> {
            val fetched = result.data ?: return
            fetched.media.movie = fetched.media.movie ?: issue.media.movie
            fetched.media.series = fetched.media.series ?: issue.media.series
            setStateOnMain { if (viewingIssue?.id == issue.id) copy(viewingIssue = fetched) else this }
            if (fetched.media.movie == null && fetched.media.series == null) {
                enrichMediaRemote(fetched.media, null, context, fetched.id)
                setStateOnMain { if (viewingIssue?.id == issue.id) copy(viewingIssue = fetched) else this }
            }
        }
        is Result.Error -> handleError(result.error)
    }
}

internal suspend fun OverseerrMainViewModel.postCommentRemote(issueId: Int, text: String, context: Context) {
    when (val result = OverseerrAPI.postComment(issueId, text)) {
        is Result.Success -> setStateOnMain {
            // The answer holds the issue's comments; the text box is cleared only on success.
            val issue = viewingIssue?.takeIf { it.id == issueId }?.copy()?.also { it.comments = result.data.comments }
            copy(commentText = "", viewingIssue = issue ?: viewingIssue)
        }
        is Result.Error -> handleError(result.error)
    }
}

/** Posts [comment] first when there is one, then sets the issue's status and reloads the issues. */
private suspend fun OverseerrMainViewModel.setIssueStatus(context: Context, id: Int, comment: String?, status: String, done: String, doneWithComment: String) {
    if (!comment.isNullOrEmpty()) OverseerrAPI.postComment(id, comment)
    when (val result = OverseerrAPI.updateIssue(id, status)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage(if (comment.isNullOrEmpty()) done else doneWithComment))
            setStateOnMain { copy(viewingIssue = null, issuesLoading = true) }
            fetchIssuesRemote(viewState.value.currentIssuesFilterString, viewState.value.issuesAPISortString, context)
        }
        is Result.Error -> handleError(result.error)
    }
}

internal suspend fun OverseerrMainViewModel.closeIssueRemote(comment: String?, context: Context, id: Int) =
    setIssueStatus(context, id, comment, "resolved", "Issue closed!", "Issue closed with comment!")

internal suspend fun OverseerrMainViewModel.reopenIssueRemote(comment: String?, context: Context, id: Int) =
    setIssueStatus(context, id, comment, "open", "Issue reopened!", "Issue reopened with comment!")

private suspend fun OverseerrMainViewModel.reloadRequests(context: Context) {
    setStateOnMain { copy(requestsLoading = true, selectedRequestItem = null) }
    fetchRequestsRemote(viewState.value.currentRequestsFilterString, viewState.value.requestAPISortString, context)
}

/** Deletes the request, and first the media's files on the *arr server when [alsoDeleteFile]. */
internal suspend fun OverseerrMainViewModel.deleteRequestRemote(alsoDeleteFile: Boolean, request: Request, context: Context) {
    if (alsoDeleteFile) {
        val files = OverseerrAPI.deleteMediaFile(request.media.id)
        if (files is Result.Error) {
            handleError(files.error)
            return
        }
    }
    when (val result = OverseerrAPI.deleteRequest(request.id)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Request deleted!"))
            reloadRequests(context)
        }
        is Result.Error -> handleError(result.error)
    }
}

private suspend fun OverseerrMainViewModel.setRequestStatus(context: Context, requestId: Int, status: String, done: String) {
    when (val result = OverseerrAPI.updateRequest(requestId, status)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage(done))
            reloadRequests(context)
        }
        is Result.Error -> handleError(result.error)
    }
}

internal suspend fun OverseerrMainViewModel.approveRequestRemote(requestId: Int, context: Context) =
    setRequestStatus(context, requestId, "approve", "Request approved!")

internal suspend fun OverseerrMainViewModel.declineRequestRemote(requestId: Int, context: Context) =
    setRequestStatus(context, requestId, "decline", "Request declined!")

/** Saves the edited server, profile, folder, user, tags and seasons, then approves the request. */
internal suspend fun OverseerrMainViewModel.approveRequestWithEditsRemote(request: Request, mediaRequest: MediaRequest, context: Context) {
    when (val edit = OverseerrAPI.updateRequestWithEdits(request.id, mediaRequest)) {
        is Result.Success -> {
            setStateOnMain { copy(editingRequest = null) }
            setRequestStatus(context, request.id, "approve", "Request approved!")
        }
        is Result.Error -> handleError(edit.error)
    }
}

internal suspend fun OverseerrMainViewModel.fetchRadarrServerConfigRemote(serverId: Int?, context: Context) {
    when (val result = OverseerrAPI.getRadarrServerConfig(serverId)) {
        is Result.Success -> setStateOnMain { copy(serverConfig = result.data) }
        is Result.Error -> setStateOnMain { copy(serverConfig = null) }
    }
}

internal suspend fun OverseerrMainViewModel.fetchSonarrServerConfigRemote(serverId: Int?, context: Context) {
    when (val result = OverseerrAPI.getSonarrServerConfig(serverId)) {
        is Result.Success -> setStateOnMain { copy(serverConfig = result.data) }
        is Result.Error -> setStateOnMain { copy(serverConfig = null) }
    }
}

/** The users a request can be made on behalf of, for the edit sheet. */
internal suspend fun OverseerrMainViewModel.fetchUsersRemote(context: Context) {
    when (val result = OverseerrAPI.getUsers(1000, "displayname")) {
        is Result.Success -> setStateOnMain { copy(users = result.data.filterNotNull()) }
        is Result.Error -> handleError(result.error)
    }
}
