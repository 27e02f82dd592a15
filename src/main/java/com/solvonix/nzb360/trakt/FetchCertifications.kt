/*
 * Fetches a show's TMDB content ratings by its tmdb_id, returning the helper's nullable list
 * unchanged.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.ContentRating

suspend fun fetchCertifications(show: BaseDashboardShow): List<ContentRating>? {
    return TMDBHelpers.GetShowContentRatings(show.tmdb_id)
}
