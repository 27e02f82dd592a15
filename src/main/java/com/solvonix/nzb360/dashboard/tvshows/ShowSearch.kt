package com.solvonix.nzb360.dashboard.tvshows

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The TMDB shows matching the query, for the search list of the given service's dashboard; null
 * when the search fails. The request runs on the IO dispatcher.
 */
suspend fun ShowSearchAdapter.setData(query: String, service: String): List<BaseTvShow>? =
    withContext(Dispatchers.IO) { TMDBHelpers.SearchShows(query)?.results }
