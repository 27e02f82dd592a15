package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Credits

// Credits; null when the series has no TMDB id
internal class CreditsDeferred(private val tmdbId: Int) {
    suspend operator fun invoke(): Credits? {
        // A tmdbId of 0 means no TMDB id, so no lookup is made.
        return if (tmdbId != 0) TMDBHelpers.GetShowCast(tmdbId) else null
    }
}
