/*
 * Fetches history pages 1 and 2 for one media type concurrently, returning both responses
 * unchecked, page 1 first.
 */
package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.HistoryResponse
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

private suspend fun fetchHistoryPage1(type: String) = TracearrAPI.getHistory(page = 1, mediaType = type)

private suspend fun fetchHistoryPage2(type: String) = TracearrAPI.getHistory(page = 2, mediaType = type)

internal suspend fun fetchHistoryPages(type: String): List<Response<HistoryResponse>> =
    coroutineScope {
        // Both start before either is awaited; an exception in one cancels the other via
        // coroutineScope.
        val d1 = async { fetchHistoryPage1(type) }
        val d2 = async { fetchHistoryPage2(type) }
        listOf(d1.await(), d2.await())
    }
