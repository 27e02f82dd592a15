/*
 * Fetches up to 1000 users sorted by display name and stores them in UI state on the main thread.
 * Failures go to handleError.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.User

internal suspend fun OverseerrMainViewModel.fetchUsersWork() {
        when (val result = OverseerrAPI.getUsers(take = 1000, sort = "displayname")) {
            is Result.Error -> { handleError(result.error) }
            is Result.Success -> {
                setStateOnMain { applyUsers(result, it) }
            }
        }
    }

/**
 * Null entries are dropped, so the stored list can be shorter than the response.
 */
private fun applyUsers(result: Result.Success<List<User?>, APIError>, state: Contract.UIState): Contract.UIState {
    return state.copy(users = result.data.filterNotNull())
}
