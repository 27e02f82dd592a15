/*
 * Loads issues with the given filter and sort strings, requesting 1000, and turns the Result into
 * UI state. On success the list and count are filled. On any error the list is emptied, the count
 * is zeroed, loading stops and errorState is set.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.Issue
import com.solvonix.nzb360.overseerr.api.OverseerrAPI

internal suspend fun OverseerrMainViewModel.fetchIssues(
    filterString: String,
    sortString: String,
) {
    when (val issues = OverseerrAPI.getIssues(1000, filterString, sortString)) {
        is Result.Success -> setStateOnMain { it.successState(issues) }
        is Result.Error -> {
            when (issues.error) {
                // Only UNAUTHORIZED gets the API-key message. Every other error is reported as a
                // connection failure.
                APIError.UNAUTHORIZED -> setStateOnMain { it.unauthorizedState() }
                else -> setStateOnMain { it.connectionErrorState() }
            }
        }
    }
}

private fun Contract.UIState.unauthorizedState(): Contract.UIState =
    copy(
        issueList = emptyList(),
        issuesLoading = false,
        issuesCount = 0,
        errorState = ErrorState(true, "Unauthorized (check your API key)", true),
    )

private fun Contract.UIState.connectionErrorState(): Contract.UIState =
    copy(
        issueList = emptyList(),
        issuesLoading = false,
        issuesCount = 0,
        errorState = ErrorState(true, "Couldn't connect to Overseerr.", true),
    )

/**
 * issuesCount is the size of the returned list.
 */
private fun Contract.UIState.successState(success: Result.Success<List<Issue>, APIError>): Contract.UIState =
    copy(
        issueList = success.data,
        issuesLoading = false,
        issuesCount = success.data.size,
    )
