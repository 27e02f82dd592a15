/*
 * Starts the TMDB and Trakt rating lookups concurrently in the caller's scope.
 */
package com.solvonix.nzb360.sonarr2.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object RatingLookupScope {

    fun launchLookups(
        scope: CoroutineScope,
        model: Sonarr2SeriesDetailViewModel,
        tmdbId: Int
    ): Job {
        // Fan out both lookups concurrently
        scope.launch { TmdbRatingLookup.execute(model, tmdbId) }
        // Only the Trakt job is returned, but the TMDB job is still a child of the same scope, so
        // a waiting coroutineScope covers both.
        return scope.launch { KevTraktRatingLookup.execute(model, tmdbId) }
    }
}
