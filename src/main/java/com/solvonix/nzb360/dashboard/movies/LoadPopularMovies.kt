/*
 * Fetches TMDB's popular movies page through TMDBHelpers, or null.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.MovieResultsPage

fun loadPopularMovies(): MovieResultsPage? = TMDBHelpers.GetPopularMovies()
