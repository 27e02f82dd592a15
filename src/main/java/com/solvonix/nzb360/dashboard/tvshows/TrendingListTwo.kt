/*
 * Same trending-shows fetch as trendingList, but passing argument 3.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.TvShowResultsPage

private fun DashboardTVShowGridView.trendingListTwo(): TvShowResultsPage? = kevTmdbAPI.getTrendingNewShows(3)
