/*
 * Suspending grid-view helper calling kevTraktAPI.getAnticipatedMovies with arguments 1 and 60.
 */
package com.solvonix.nzb360.dashboard.movies

private suspend fun DashboardMovieGridView.fetchAnticipatedMovies() = kevTraktAPI.getAnticipatedMovies(1, 60)
