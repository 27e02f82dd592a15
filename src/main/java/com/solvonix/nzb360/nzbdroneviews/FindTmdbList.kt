/*
 * Looks up TMDB matches by the series' IMDb id, sending an empty string when it has none.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.FindResults
import com.uwetrottmann.tmdb2.enumerations.ExternalSource

fun SonarrShowDetailView.findTmdbList(): FindResults? {
    return TMDBHelpers.Find(series.imdbId ?: "", ExternalSource.IMDB_ID)
}
