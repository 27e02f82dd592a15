/*
 * Fetches trending new shows from kevTmdbAPI with argument 2.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.TvShowResultsPage

private fun DashboardTVShowGridView.trendingList(): TvShowResultsPage? = kevTmdbAPI.getTrendingNewShows(2)
