/*
 * Runs the TMDB and Trakt rating lookups as children of one coroutineScope and waits for both to
 * finish, then clears the loading flags in a finally block.
 */
package com.solvonix.nzb360.sonarr2.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal object ExternalRatingsLookup {

    suspend fun execute(model: Sonarr2SeriesDetailViewModel, tmdbId: Int) {
        // If either child throws, coroutineScope cancels the other and rethrows, but the finally
        // block still clears the flags.
        try {
            coroutineScope {
                RatingLookupScope.launchLookups(this, model, tmdbId)
            }
        } finally {
            // The loading state is cleared even when a lookup fails
            withContext(Dispatchers.Main) {
                model.setStateOnMain { ClearRatingLoading.clearLoading(this) }
            }
        }
    }
}
