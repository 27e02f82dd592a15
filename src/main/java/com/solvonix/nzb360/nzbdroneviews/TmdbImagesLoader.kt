/*
 * Fetches TMDB images for the view's tmdbId, possibly null; viewAllPosters runs it on IO.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Images

suspend fun SonarrShowDetailView.loadTmdbImages() : Images?{
    return TMDBHelpers.GetTVImages(tmdbId)
}
