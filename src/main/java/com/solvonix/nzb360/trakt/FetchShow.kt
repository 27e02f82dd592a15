/*
 * Fetches full TMDB show details by the show's tmdb_id, returning null whenever the helper does.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.TvShow

suspend fun fetchShow(show: BaseDashboardShow): TvShow? {
    return TMDBHelpers.GetShow(show.tmdb_id)
}
