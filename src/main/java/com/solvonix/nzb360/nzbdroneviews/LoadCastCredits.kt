/*
 * Returns TMDB cast credits for the show identified by the view's `tmdbId`.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Credits

fun SonarrShowDetailView.loadCastCredits(): Credits? {
    return TMDBHelpers.GetShowCast(tmdbId)
}
