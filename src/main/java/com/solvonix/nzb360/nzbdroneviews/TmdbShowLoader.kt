/*
 * Fetches the TMDB show for the view's tmdbId; the result may be null.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.TvShow

suspend fun SonarrShowDetailView.loadTmdbShow():TvShow? {
    return TMDBHelpers.GetShow(tmdbId)
}
