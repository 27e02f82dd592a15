/*
 * Defines the state, events and side effects for the Overseerr main screen, which has a requests
 * tab and an issues tab. UIState holds both lists with their loading flags, selections, counts,
 * filter and sort labels, and an error state, and derives display flags and API sort keys from
 * them. Event lists every user action the screen can send, including selection, request approval
 * and deletion, issue comments, external links and filter changes. Effect carries signals kept
 * outside UIState.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.overseerr.api.Issue
import com.solvonix.nzb360.overseerr.api.Media
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.overseerr.api.ServerConfig
import com.solvonix.nzb360.overseerr.api.Tag
import com.solvonix.nzb360.overseerr.api.User

/**
 * Holds no state of its own and only groups the three nested types under one name.
 */
class Contract {

    /**
     * The defaults describe the first screen: tab 0, empty lists, nothing selected, "pending"
     * requests, "open" issues, both sorted "most recent". Equality and copy() use only these
     * constructor fields, and the getters in the body are recomputed on each read.
     */
    data class UIState(
        val requestList: List<Request> = listOf(),
        val issueList: List<Issue> = listOf(),
        val selectedTabIndex: Int = 0,
        val requestsLoading: Boolean = false,
        val issuesLoading: Boolean = false,
        val selectedRequestItem: Request? = null,
        val editingRequest: Request? = null,
        val viewingIssue: Issue? = null,
        val selectedIssueItem: Issue? = null,
        val notification: Nzb360NotificationItem? = null,
        val serverConfig: ServerConfig? = null,
        val users: List<User> = emptyList(),
        val requestsCount: Int = 0,
        val issuesCount: Int = 0,
        val commentText: String = "",
        val errorState: ErrorState = ErrorState(),
        val currentRequestsFilterString: String = "pending",
        val currentIssuesFilterString: String = "open",
        val currentRequestsSortString: String = "most recent",
        val currentIssuesSortString: String = "most recent",
    ): ViewState {
        // The screen reads these names; the view model writes the constructor's.
        val isRefreshingRequests: Boolean get() = requestsLoading
        val isRefreshingIssues: Boolean get() = issuesLoading
        val editRequestItem: Request? get() = editingRequest
        val viewIssueItem: Issue? get() = viewingIssue
        val notificationItem: Nzb360NotificationItem? get() = notification
        val issueCommentText: String get() = commentText

        // Shimmer only while the active tab's list is empty and refreshing
        val shouldShowShimmerLoader: Boolean
            get() = when (selectedTabIndex) {
                // With tab 0 selected, an empty requestList and requestsLoading true, the shimmer
                // shows. If the list already has items, a refresh shows no shimmer. Any tab index
                // other than 0 or 1 never shimmers.
                0 -> requestList.isEmpty() && isRefreshingRequests
                1 -> issueList.isEmpty() && isRefreshingIssues
                else -> false
            }
        /**
         * A null editingRequest or viewingIssue means the editor or the issue view is closed, so
         * setting these back to null is the only way to clear the flags.
         */
        val isEditingRequest: Boolean get() = editRequestItem != null
        val isViewingIssue: Boolean get() = viewIssueItem != null

        /**
         * Turns the shown sort label into the server's sort key. "last modified" gives "modified",
         * and every other label, including unknown ones, gives "added".
         */
        val requestAPISortString: String
            get() {
                var apiSortString = "added"
                if (currentRequestsSortString == "most recent")
                    apiSortString = "added"
                else if (currentRequestsSortString == "last modified")
                    apiSortString = "modified"

                return apiSortString
            }

        /**
         * Same mapping as for requests, but it reads only the issues sort label, so the two tabs
         * sort independently.
         */
        val issuesAPISortString: String
            get() {
                var apiSortString = "added"
                if (currentIssuesSortString == "most recent")
                    apiSortString = "added"
                else if (currentIssuesSortString == "last modified")
                    apiSortString = "modified"

                return apiSortString
            }
    }

    /**
     * Sealed, so a when over Event can cover every case without an else branch.
     */
    sealed class Event: ViewEvent {

        // --- List UI Interactions ---
        data class RequestItemSelected(
            val request: Request?,
        ) : Event()

        // --- Actions ---
        data class UpdateCommentText(val comment: String) : Event()
        data class ViewIssue(val issue: Issue?) : Event()
        object StopViewingIssue : Event()
        object StopEditingRequest : Event()
        object ShowRequiresUpgrade : Event()
        object RefreshEverything : Event()
        object UnSelectAllItems : Event()
        data class IssueItemSelected(
            val issue: Issue?,
        ) : Event()


        // --- Request Management ---
        data class DeleteRequest(val request: Request, val alsoDeleteFile: Boolean = false) : Event()
        data class DeclineRequest(val request: Request) : Event()
        /**
         * Carries the edited profile, root folder, user and tags with the approval. seasons
         * defaults to null when none are given.
         */
        data class ApproveRequestWithEdits(
            val request: Request,
            val profileId: Int,
            val rootFolderPath: String,
            val userId: Int,
            val tags: List<Tag>,
            val seasons: List<Int>? = null
        ) : Event()
        data class ApproveRequest(val request: Request) : Event()
        data class EditRequest(val request: Request) : Event()


        // --- Issue Management ---
        data class PostIssueComment(val issueId: Int, val comment: String) : Event()
        /**
         * Closing or reopening may carry a comment or none (null), while PostIssueComment always
         * needs one.
         */
        data class CloseIssue(val issueId: Int, val comment: String? = null) : Event()
        data class ReopenIssue(val issueId: Int, val comment: String? = null) : Event()

        // --- External Links ---
        data class ViewInTmdb(val media: Media, val tmdbId: Int? = null) : Event()
        data class ViewInArr(val media: Media, val tmdbId: Int? = null) : Event()

        // --- Filters ---
        data class SortRequests(val sortString: String): Event()
        data class FilterRequests(val filterString: String): Event()
        data class FilterIssues(val filterString: String): Event()
        data class SortIssues(val sortString: String): Event()

        data class EnrichMediaItem(val itemId: Int, val type: String): Event()
        object ClearNotification: Event()

        object StopViewingRequest: Event()
        data class ViewRequest(val request: Request): Event()
    }

    /**
     * Holds only CommentPosted.
     */
    sealed class Effect: ViewSideEffect {

        object CommentPosted : Effect()
    }
}
