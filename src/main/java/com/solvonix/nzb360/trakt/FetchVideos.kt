/*
 * Fetches a show's TMDB videos by its tmdb_id, passing the helper's nullable result straight
 * through.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Videos

suspend fun fetchVideos(show: BaseDashboardShow): Videos? {
    return TMDBHelpers.GetShowVideos(show.tmdb_id)
}
