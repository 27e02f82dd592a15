/*
 * Posts a comment on an issue. On success, it puts the returned comments on a copy of the issue
 * being viewed and clears the comment text.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.Issue
import com.solvonix.nzb360.overseerr.api.OverseerrAPI

internal suspend fun OverseerrMainViewModel.postCommentWork( issueId: Int, comment: String) {
    when (val result = OverseerrAPI.postComment( issueId, text = comment)) {
        is Result.Error -> {
            handleError(result.error)
        }
        is Result.Success -> {
            // If viewIssueItem is null when the response arrives, issue stays null and
            // viewingIssue is set to null.
            val issue = viewState.value.viewIssueItem?.copy()
            issue?.comments = result.data.comments
            setStateOnMain { applyIssueComments(issue, it) }
        }
    }
}

private fun applyIssueComments(issue: Issue?, state: Contract.UIState): Contract.UIState {
    return state.copy(commentText = "", viewingIssue = issue)
}
