/*
 * Fetches a show's external ids from TMDB by its tmdb_id, returning the helper's nullable result
 * unchanged.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.TvExternalIds

suspend fun fetchExternalIds(show: BaseDashboardShow): TvExternalIds? {
    return TMDBHelpers.GetExternalIds(show.tmdb_id)
}
