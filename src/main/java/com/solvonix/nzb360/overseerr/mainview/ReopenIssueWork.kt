/*
 * Reopens an issue, first posting a non-empty comment. It then sets the status to open, refetches
 * issues on success and shows a notification whose text says whether a comment was included.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.OverseerrAPI

internal suspend fun OverseerrMainViewModel.reopenIssueWork(comment: String?, issueId: Int) {
    // Null and empty comments both skip posting, and the same check picks the notification text
    // below.
    if(!comment.isNullOrEmpty()) {
        postComment( issueId, text = comment)
    }
    when (val result = OverseerrAPI.updateIssue(issueId, status = "open")) {
        is Result.Error -> { handleError(result.error) }
        is Result.Success -> {
            // Issues are refetched only after a successful update; an error goes to handleError
            // instead.
            fetchIssues()
            if(!comment.isNullOrEmpty()) {
                showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Issue reopened with comment!"))
            } else {
                showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Issue reopened!"))
            }
        }
    }
}
