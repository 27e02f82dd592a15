/*
 * Hands retrieval of anticipated movies to the fragment's RetrieveAnticpiatedMovies.
 */
package com.solvonix.nzb360.dashboard.movies

internal class AnticipatedMovieListLoad(private val fragment: DashboardMoviesFragment) {

    suspend fun load(): List<AnticipatedMovie> {
        return fragment.RetrieveAnticpiatedMovies()
    }
}
