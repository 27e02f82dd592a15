package com.solvonix.nzb360.dashboard.movies

/**
 * Suspending grid-view extension returning RetrieveRadarrMovieList's result unchanged.
 */
private suspend fun DashboardMovieGridView.fetchRadarrMovieList() = RetrieveRadarrMovieList()
