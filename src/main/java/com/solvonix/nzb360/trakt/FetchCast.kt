/*
 * Fetches a show's TMDB cast credits by its tmdb_id, passing the helper's nullable result straight
 * through.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Credits

suspend fun fetchCast(show: BaseDashboardShow): Credits? {
    return TMDBHelpers.GetShowCast(show.tmdb_id)
}
