/*
 * Grid-view helper that returns the anticipated show list from kevTraktAPI, possibly null.
 */
package com.solvonix.nzb360.dashboard.tvshows

private fun DashboardTVShowGridView.anticipatedMovieList():List<AnticipatedShow>? = kevTraktAPI.getAnticipatedTvShows(1,60)
