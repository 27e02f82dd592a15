/*
 * Same popular-shows fetch as popularList, but with argument 3.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.uwetrottmann.tmdb2.entities.TvShowResultsPage

private fun DashboardTVShowGridView.popularListTwo(): TvShowResultsPage? = kevTmdbAPI.getPopularShows(3)
