/*
 * Forwards the request type to the data fetcher and returns its Overseerr request result
 * unchanged, without updating any card state.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.Request

internal class LoadOverseerrPendingResultWork(private val model: Dashboard2ViewModel, private val requestType: String) {

    fun load(): Result<List<Request>, APIError> {
        return model.dashboard2DataFetcher.fetchOverseerrRequests(requestType)
    }
}
