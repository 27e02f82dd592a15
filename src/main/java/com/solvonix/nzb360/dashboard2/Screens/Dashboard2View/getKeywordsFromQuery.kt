/*
 * Fetches TMDB keywords matching the query into the keyword search results. On an error, the list
 * is set to empty rather than left holding older results.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.helpers.Result

internal suspend fun Dashboard2ViewModel.getKeywordsFromQuery(query: String) {
    when (val result = dashboard2DataFetcher.fetchKeywordsFromTMDB(query)) {
        is Result.Success -> setStateOnMain { it.copy(keywordSearchResults = result.data) }
        is Result.Error -> setStateOnMain { it.copy(keywordSearchResults = emptyList()) }
    }
}
