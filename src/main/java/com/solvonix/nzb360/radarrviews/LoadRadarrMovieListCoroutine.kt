/*
 * Suspending extension returning the movies from the view's RetrieveRadarrMovieList.
 */
package com.solvonix.nzb360.radarrviews

import com.solvonix.nzb360.radarrapi.Movie

internal suspend fun RadarrInteractiveManualImportView.loadRadarrMovieList(): List<Movie> = RetrieveRadarrMovieList()
