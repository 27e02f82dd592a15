/*
 * Loads up to 1000 Overseerr requests with the given filter and sort, then folds the result into
 * UI state on the main thread. An unauthorized error and any other error each empty the list, stop
 * loading and set an error state with its own message. Success replaces the list.
 */
package com.solvonix.nzb360.overseerr.mainview

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.Request

internal suspend fun OverseerrMainViewModel.fetchRequestsWork(filterString: String, sortString: String) {
    when (val result = OverseerrAPI.getRequests(take = 1000, filter = filterString, sort = sortString)) {
        is Result.Error -> {
            if (result.error == APIError.UNAUTHORIZED) {
                setStateOnMain { applyUnauthorized(it) }
            } else {
                setStateOnMain { applyConnectionError(it) }
            }
        }
        is Result.Success -> {
            setStateOnMain { applyRequests(result, it) }
        }
    }
}

/**
 * requestsCount is the response size before nulls are dropped, so 5 entries with 1 null give a
 * 4-item list but a count of 5.
 */
private fun applyRequests(result: Result.Success<List<Request?>, APIError>, state: Contract.UIState): Contract.UIState {
    return state.copy(
        requestList = result.data.filterNotNull(),
        requestsLoading = false,
        requestsCount = result.data.size,
    )
}

// Clears the request list and shows an error that points at the API key
private fun applyUnauthorized(state: Contract.UIState): Contract.UIState {
    return state.copy(
        requestList = emptyList(),
        requestsLoading = false,
        requestsCount = 0,
        errorState = ErrorState(true, "Unauthorized (check your API key)", true),
    )
}

// Clears the request list and shows a connection error
private fun applyConnectionError(state: Contract.UIState): Contract.UIState {
    return state.copy(
        requestList = emptyList(),
        requestsLoading = false,
        requestsCount = 0,
        errorState = ErrorState(true, "Couldn't connect to your Overseerr.", true),
    )
}
